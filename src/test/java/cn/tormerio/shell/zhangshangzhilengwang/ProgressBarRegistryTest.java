/*
 * Robolectric tests that pin down how ProgressBarRegistry stores, replaces, finds, deletes and
 * counts bars by id, and that its debug walk prints nothing. A final check covers the AttrIds
 * array.
 */
package cn.tormerio.shell.zhangshangzhilengwang;

import static org.junit.Assert.*;

import android.widget.ProgressBar;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarRegistryTest {

	/**
	 * JUnit builds a new test instance for each test method, so every test starts with an empty
	 * registry.
	 */
	private final ProgressBarRegistry registry = new ProgressBarRegistry();

	private static ProgressBar bar() {
		// Robolectric supplies the application context, so real ProgressBar views can be built
		// off-device.
		return new ProgressBar(RuntimeEnvironment.getApplication());
	}

	@Test
	public void putReplacesAndIgnoresNegativeIdsAndNullBars() {
		ProgressBar first = bar(), second = bar();
		registry.putProgressBar(1, first);
		// A second put on the same id replaces the first bar rather than adding another entry.
		registry.putProgressBar(1, second);
		registry.putProgressBar(-1, bar());
		registry.putProgressBar(2, null);
		assertSame(second, registry.findProgressBarById(1));
		assertNull(registry.findProgressBarById(-1));
		assertNull(registry.findProgressBarById(2));
	}

	@Test
	public void findByLongAndBoxedLong() {
		assertNull(registry.findProgressBarById(1));
		ProgressBar pb = bar();
		registry.putProgressBar(1, pb);
		assertSame(pb, registry.findProgressBarById(1));
		assertSame(pb, registry.findProgressBarById(Long.valueOf(1)));
		assertNull(registry.findProgressBarById(3));
		// A null boxed id must yield null rather than throw.
		assertNull(registry.findProgressBarById((Long) null));
	}

	@Test
	public void deleteRemovesOnlyThatId() {
		// Deleting from an empty registry, or a negative id, must be a silent no-op.
		registry.deleteProgressBar(1);
		ProgressBar kept = bar();
		registry.putProgressBar(1, bar());
		registry.putProgressBar(2, kept);
		registry.deleteProgressBar(-1);
		registry.deleteProgressBar(1);
		assertNull(registry.findProgressBarById(1));
		assertSame(kept, registry.findProgressBarById(2));
	}

	@Test
	public void sizeCountsAcceptedPutsOnly() {
		assertEquals(0, registry.getSize());
		registry.putProgressBar(1, bar());
		registry.putProgressBar(1, bar());
		registry.putProgressBar(2, bar());
		registry.putProgressBar(-3, bar());
		// Puts on ids 1, 1 and 2 leave two entries, because the repeat replaces. The put on -3 is
		// rejected.
		assertEquals(2, registry.getSize());
	}

	@Test
	public void debugWalksSilently() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured to prove nothing is printed. The finally block restores it
		// even if debug throws.
		System.setOut(new PrintStream(printed));
		try {
			registry.debug();
			registry.putProgressBar(1, bar());
			registry.debug();
		} finally {
			System.setOut(out);
		}
		assertEquals(0, printed.size());
	}

	@Test
	public void attrIdsAreFourteenConsecutiveFromBase() {
		assertEquals(14, AttrIds.ids.length);
		// For example, index 13 must hold the base plus 13.
		for (int i = 0; i < AttrIds.ids.length; i++)
			assertEquals(0x7f010000 + i, AttrIds.ids[i]);
	}

}
