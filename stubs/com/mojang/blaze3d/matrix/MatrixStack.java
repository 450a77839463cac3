// Stand-in for the host's MatrixStack (Minecraft's renderer); it holds nothing, since nothing is drawn.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
