// Stand-in for the host's CompoundNBT.
package net.minecraft.nbt;

public class CompoundNBT {
}
