/*
 * Declares a final class whose only member is an empty public constructor.
 */
package cn.tormerio.shell.zhangshangzhilengwang;

public final class EmptyMarker
{
	public EmptyMarker()
	{
	}
}
