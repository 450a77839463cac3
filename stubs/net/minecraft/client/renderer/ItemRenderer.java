// Stand-in for the host's ItemRenderer; nothing is drawn.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
