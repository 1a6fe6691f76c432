/*
 * Builds a fixed lookup table of l33 values keyed by one int that packs a source id, a target id
 * and a model. The table is filled once in the static initializer and getConnectors hands out that
 * same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ColorConnectors {

	public static final vla CONNECTORS;

	/**
	 * Source takes bits 0-5, target starts at bit 6 and model at bit 12, so ids must stay below 64
	 * for keys to stay distinct; e.g. 3, 5, 1 gives 3 | 320 | 4096 = 4419.
	 */
	public static final int connectorKey_YBCOT_4(int source, int target, int model) {
		return source | (target << 6) | (model << 12);
	}

	static {
		zj2 ColorSpaces = zj2.INSTANCE;
		int Srgb = ColorSpaces.getSrgb().getId$ui_graphics_release();
		int Oklab = ColorSpaces.getOklab().getId$ui_graphics_release();
		int Perceptual = j8d.Companion.getPerceptual_uksYyKA();
		// Three entries, all under the Perceptual model: sRGB to itself via the identity value,
		// sRGB to Oklab, and Oklab to sRGB.
		CONNECTORS = s98.mutableIntObjectMapOf(
				connectorKey_YBCOT_4(Srgb, ColorSpaces.getSrgb().getId$ui_graphics_release(), Perceptual),
				l33.Companion.identity$ui_graphics_release(ColorSpaces.getSrgb()),
				connectorKey_YBCOT_4(Srgb, Oklab, Perceptual),
				new l33(ColorSpaces.getSrgb(), ColorSpaces.getOklab(), Perceptual, null),
				connectorKey_YBCOT_4(Oklab, ColorSpaces.getSrgb().getId$ui_graphics_release(), Perceptual),
				new l33(ColorSpaces.getOklab(), ColorSpaces.getSrgb(), Perceptual, null)
		);
	}

	@NotNull
	public static final vla getConnectors() {
		return CONNECTORS;
	}
}
