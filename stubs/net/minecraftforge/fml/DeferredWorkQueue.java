// Stand-in for Forge's DeferredWorkQueue: work queued during setup, run once the setup event is done.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns nothing; Forge returns a future.
	 */
	public static void runLater(Runnable runnable) {
		work.add(runnable);
	}

	static void runAll() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
