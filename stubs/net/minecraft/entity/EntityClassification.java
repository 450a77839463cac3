// Stand-in for the host's EntityClassification.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, MISC
}
