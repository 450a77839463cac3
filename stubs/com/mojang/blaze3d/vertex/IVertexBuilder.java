// Stand-in for the host's IVertexBuilder (Minecraft's renderer).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
