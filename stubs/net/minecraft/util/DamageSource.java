// Stand-in for the host's DamageSource.
package net.minecraft.util;

public class DamageSource {
	/**
	 * Drops the type name; the game keeps it.
	 */
	public DamageSource(String type) {
	}
}
