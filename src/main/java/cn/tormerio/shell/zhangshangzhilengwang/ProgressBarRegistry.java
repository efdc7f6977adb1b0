/*
 * Keeps ProgressBar objects keyed by long identifiers in a HashMap that is created on the first
 * accepted put. Put and delete are synchronized methods and also lock the map, while lookups and
 * size read it without locking. Negative identifiers are ignored by put and delete, and a null bar
 * is never stored.
 */
package cn.tormerio.shell.zhangshangzhilengwang;

import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * ProgressBar注册表，按标识保存ProgressBar
 */
public final class ProgressBarRegistry {

	/**
	 * 内存中保存的进度条 
	 */
	Map<Long, ProgressBar> progressBars;

	/**
	 * 遍历注册表中的进度条（不产生输出）
	 */
	public final void debug() {
		if (progressBars != null) {
			for (Long key : progressBars.keySet()) {
				progressBars.get(key);
			}
		}
	}

	/**
	 * 从注册表中删除进度条
	 * @param clientId 标识，负数时忽略
	 */
	public final synchronized void deleteProgressBar(long clientId) {
		if (clientId < 0)
			return;
		// A map that was never created or is empty has nothing to remove.
		if (progressBars != null && progressBars.size() > 0) {
			synchronized (progressBars) {
				progressBars.remove(Long.valueOf(clientId));
			}
		}
	}

	/**
	 * 根据调用标识查找进度条对象
	 * @param clientId 标识
	 * @return 进度条，未找到时为null
	 */
	public final ProgressBar findProgressBarById(long clientId) {
		// Boxing routes the lookup through the Long overload, which holds the null checks.
		return findProgressBarById(Long.valueOf(clientId));
	}

	/**
	 * 根据调用标识查找进度条对象
	 * @param clientId 标识
	 * @return 进度条，未找到时为null
	 */
	public final ProgressBar findProgressBarById(Long clientId) {
		if (clientId == null || progressBars == null)
			return null;
		return progressBars.get(clientId);
	}

	/**
	 * 获取注册表大小
	 * @return 进度条数量
	 */
	public final int getSize() {
		return progressBars == null ? 0 : progressBars.size();
	}

	/**
	 * 把进度条对象放入注册表
	 * @param clientId 标识，负数时忽略
	 * @param pb 进度条，为null时忽略
	 */
	public final synchronized void putProgressBar(long clientId, ProgressBar pb) {
		if (clientId < 0 || pb == null)
			return;

		// Until this runs, lookups return null and getSize returns 0.
		if (progressBars == null) {
			progressBars = new HashMap<Long, ProgressBar>();
		}

		synchronized (progressBars) {
			// A second put with the same identifier replaces the earlier bar.
			progressBars.put(clientId, pb);
		}
	}

}
