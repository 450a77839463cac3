// Stand-in for Forge's Event: an event a listener may cancel.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be cancelled here; Forge throws for one not marked cancelable.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
