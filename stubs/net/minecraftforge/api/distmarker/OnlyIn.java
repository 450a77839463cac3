// Stand-in for Forge's OnlyIn; the stand-in host loads as a client and strips nothing.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
