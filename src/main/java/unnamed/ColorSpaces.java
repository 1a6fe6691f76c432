/*
 * Converts color spaces in both directions between the platform android.graphics.ColorSpace and
 * the Compose-side ComposeColorSpace model. Each direction first checks a fixed table of the same
 * sixteen well-known spaces. On API 34 and above it then asks ColorSpaceApi34. Next it rebuilds an
 * RGB space from its primaries, white point and transfer data, and it returns sRGB for any
 * remaining space that is not RGB. The two apply helpers evaluate a platform RGB space's transfer
 * functions directly.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ColorSpaces {

    @NotNull
    public static final ColorSpaces INSTANCE = new ColorSpaces();

    /**
     * Matching is by numeric id: getId() is compared with the ordinal of each named entry in turn,
     * and the first equal ordinal wins. An id that matches none of the sixteen goes on to the API
     * 34 lookup or the RGB rebuild.
     */
    @NotNull
    public static final ComposeColorSpace composeColorSpace(@NotNull ColorSpace colorSpace) {
        // Read once here and compared by every table branch; the API 34 lookup reads getId()
        // again.
        int id = colorSpace.getId();
        if (id == NamedColorSpace.srgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getSrgb();
        } else if (id == NamedColorSpace.aces().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getAces();
        } else if (id == NamedColorSpace.acescg().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getAcescg();
        } else if (id == NamedColorSpace.adobeRgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getAdobeRgb();
        } else if (id == AndroidColorSpaceFactory.bt2020().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getBt2020();
        } else if (id == AndroidColorSpaceFactory.bt709().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getBt709();
        } else if (id == AndroidColorSpaceFactory.cieLab().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getCieLab();
        } else if (id == AndroidColorSpaceFactory.cieXyz().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getCieXyz();
        } else if (id == AndroidColorSpaceFactory.dciP3().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getDciP3();
        } else if (id == AndroidColorSpaceFactory.displayP3().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getDisplayP3();
        } else if (id == AndroidColorSpaceFactory.extendedSrgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getExtendedSrgb();
        } else if (id == AndroidColorSpaceFactory.linearExtendedSrgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getLinearExtendedSrgb();
        } else if (id == AndroidColorSpaceFactory.linearSrgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getLinearSrgb();
        } else if (id == NamedColorSpace.ntsc1953().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getNtsc1953();
        } else if (id == NamedColorSpace.proPhotoRgb().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getProPhotoRgb();
        } else if (id == NamedColorSpace.smpteC().ordinal()) {
            return ComposeColorSpaces.INSTANCE.getSmpteC();
        } else if (Build.VERSION.SDK_INT >= 34) {
            ComposeColorSpace colorSpace34 = ColorSpaceApi34.obtainComposeColorSpaceFromId(colorSpace.getId());
            if (!Intrinsics.areEqual(colorSpace34, ComposeColorSpaces.INSTANCE.getUnspecified$ui_graphics_release())) {
                return colorSpace34;
            }
        }
        // Rebuild path, reached below API 34 or when the id lookup gave Unspecified.
        ComposeColorSpace result;
        if (colorSpace instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb rgb = (ColorSpace.Rgb) colorSpace;
            // The platform returns null here for RGB spaces defined by arbitrary transfer
            // functions rather than the parametric curve, and that null is carried over as a null
            // compose value.
            ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
            // A three-value white point is copied as-is. Otherwise only the first two values are
            // passed, using the two-argument ComposeWhitePoint constructor for the usual two-value
            // form.
            ComposeWhitePoint whitePoint = rgb.getWhitePoint().length == 3 ? new ComposeWhitePoint(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1], rgb.getWhitePoint()[2])
                    : new ComposeWhitePoint(
                            rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
            // The platform fields go in gamma first (g, then a to f). androidColorSpace reverses
            // this because the platform constructor takes gamma last.
            TransferParametersCompose compose = transferParameters != null ? new TransferParametersCompose(
                    transferParameters.g,
                    transferParameters.a,
                    transferParameters.b,
                    transferParameters.c,
                    transferParameters.d,
                    transferParameters.e,
                    transferParameters.f
            )
                    : null;
            // The name, primaries, white point, transform and id are passed straight across. The
            // value range is taken from component 0 alone and used for the whole space. The two
            // RgbTransferAdapter objects use the same 0 and 1 selectors that androidColorSpace
            // pairs with the OETF and the EOTF.
            result = new ComposeRgbColorSpace(
                    rgb.getName(),
                    rgb.getPrimaries(),
                    whitePoint,
                    rgb.getTransform(),
                    new RgbTransferAdapter(colorSpace, 0),
                    new RgbTransferAdapter(colorSpace, 1),
                    rgb.getMinValue(0),
                    rgb.getMaxValue(0),
                    compose,
                    rgb.getId()
            );
        } else {
            // Any non-RGB space that matched nothing above becomes sRGB rather than failing.
            result = ComposeColorSpaces.INSTANCE.getSrgb();
        }

        return result;
    }

    /**
     * Inverse mapping. Here each known Compose space is matched by equals (Intrinsics.areEqual)
     * instead of by id, and a hit returns ColorSpace.get for the matching named entry after it
     * passes through AndroidColorSpaceFactory.checked.
     */
    @NotNull
    public static final ColorSpace androidColorSpace(@NotNull ComposeColorSpace colorSpace) {
        ColorSpace raw;
        ComposeColorSpaces composeColorSpaces = ComposeColorSpaces.INSTANCE;
        if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getSrgb())) {
            raw = ColorSpace.get(NamedColorSpace.srgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getAces())) {
            raw = ColorSpace.get(NamedColorSpace.aces());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getAcescg())) {
            raw = ColorSpace.get(NamedColorSpace.acescg());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getAdobeRgb())) {
            raw = ColorSpace.get(NamedColorSpace.adobeRgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getBt2020())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.bt2020());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getBt709())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.bt709());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getCieLab())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.cieLab());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getCieXyz())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.cieXyz());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getDciP3())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.dciP3());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getDisplayP3())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.displayP3());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getExtendedSrgb())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.extendedSrgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getLinearExtendedSrgb())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.linearExtendedSrgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getLinearSrgb())) {
            raw = ColorSpace.get(AndroidColorSpaceFactory.linearSrgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getNtsc1953())) {
            raw = ColorSpace.get(NamedColorSpace.ntsc1953());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getProPhotoRgb())) {
            raw = ColorSpace.get(NamedColorSpace.proPhotoRgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Intrinsics.areEqual(colorSpace, composeColorSpaces.getSmpteC())) {
            raw = ColorSpace.get(NamedColorSpace.smpteC());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        } else if (Build.VERSION.SDK_INT >= 34) {
            raw = ColorSpaceApi34.obtainAndroidColorSpace(colorSpace);
            if (raw != null) {
                AndroidColorSpaceFactory.checked(raw);
                return raw;
            }
        }

        if (colorSpace instanceof ComposeRgbColorSpace) {
            // The platform constructor receives the white point as the float array produced by
            // toXyz.
            float[] whitePoint = ((ComposeRgbColorSpace) colorSpace).getWhitePoint().toXyz$ui_graphics_release();
            TransferParametersCompose composeParams = ((ComposeRgbColorSpace) colorSpace).getTransferParameters();
            // The platform constructor takes a through f and then gamma, so a compose gamma of 2.4
            // ends up as the seventh argument.
            ColorSpace.Rgb.TransferParameters parameters = composeParams != null ? new ColorSpace.Rgb.TransferParameters(
                    composeParams.getA(),
                    composeParams.getB(),
                    composeParams.getC(),
                    composeParams.getD(),
                    composeParams.getE(),
                    composeParams.getF(),
                    composeParams.getGamma()
            ) : null;
            // With parameters, the platform builds a parametric space. Without them, the OETF and
            // EOTF are wrapped with selectors 0 and 1, and the min and max come from component 0.
            // Both results pass through checked before being returned.
            return parameters != null ?
                    AndroidColorSpaceFactory.checked(
                            new ColorSpace.Rgb(
                                    colorSpace.getName(),
                                    ((ComposeRgbColorSpace) colorSpace).getPrimaries$ui_graphics_release(),
                                    whitePoint,
                                    parameters
                            )
                    )
                    : AndroidColorSpaceFactory.checked(
                            new ColorSpace.Rgb(
                                    colorSpace.getName(),
                                    ((ComposeRgbColorSpace) colorSpace).getPrimaries$ui_graphics_release(),
                                    whitePoint,
                                    new TransferFunctionAdapter(((ComposeRgbColorSpace) colorSpace).getOetf(), 0),
                                    new TransferFunctionAdapter(((ComposeRgbColorSpace) colorSpace).getEotf(), 1),
                                    ((ComposeRgbColorSpace) colorSpace).getMinValue(0),
                                    ((ComposeRgbColorSpace) colorSpace).getMaxValue(0)
                            )
                    );
        } else {
            // A non-RGB Compose space that matched nothing becomes platform sRGB, mirroring the
            // fallback in composeColorSpace.
            raw = ColorSpace.get(NamedColorSpace.srgb());
            AndroidColorSpaceFactory.checked(raw);
            return raw;
        }
    }

    /**
     * Evaluates the space's OETF at v. The argument must be a ColorSpace.Rgb; any other space
     * throws ClassCastException at the cast.
     */
    public static double applyOetf(ColorSpace $this$applyOetf, double v) {
        return ((ColorSpace.Rgb) $this$applyOetf).getOetf().applyAsDouble(v);
    }

    /**
     * Same contract as applyOetf, but evaluates the EOTF.
     */
    public static double applyEotf(ColorSpace $this$applyEotf, double v) {
        return ((ColorSpace.Rgb) $this$applyEotf).getEotf().applyAsDouble(v);
    }
}
