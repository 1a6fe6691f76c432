/*
 * Combines three roles in one class. apply passes its input to AppLovinNativeAdImpl.u, fromBundle
 * rebuilds audio attributes from a Bundle, and invoke calls one audio-output or format-support
 * callback chosen by variant. Only invoke reads variant. The static methods beside them each do
 * one thing: read or write a public platform field, return an enum constant, cast an object to a
 * platform type, or throw a fixed exception.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Shader;
import android.media.AudioDescriptor;
import android.media.AudioFocusRequest;
import android.media.AudioProfile;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.common.io.BaseEncoding;

import java.util.ConcurrentModificationException;

public final class DispatchAdapter implements MappingFunction, BundleableCreator, ListenerEvent {

    /**
     * Chooses which callback invoke fires. Values 19 to 22 pick an audio-output callback, and any
     * other value picks the format-support one.
     */
    public final int variant;

    public DispatchAdapter(int variant) {
        this.variant = variant;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /**
     * The cast helpers throw ClassCastException when the object has another type; a null passes
     * through as null.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static AudioDescriptor asAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static AudioFocusRequest asAudioFocusRequest(Object obj) {
        return (AudioFocusRequest) obj;
    }

    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    public static DisplayCutout asDisplayCutout(Object obj) {
        return (DisplayCutout) obj;
    }

    public static AutofillId asAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is the prefix followed by the decimal value. For example, prefix "bad char " and
     * value 65 give "bad char 65".
     */
    public static void throwDecodingException(int value, String prefix) throws BaseEncoding.DecodingException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new BaseEncoding.DecodingException(message);
    }

    /**
     * Writes straight to the public field, so the caller's Configuration object is changed in
     * place.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Changes the passed options in place, so the new color space applies to later decodes that
     * use the same options object.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Always throws IllegalStateException. The message is the prefix, then the fragment's
     * toString, then the attached-to-FragmentManager text.
     */
    public static void throwAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString())
                .append(" is already attached to a FragmentManager.").toString());
    }

    public static boolean isDisplayCutout(Object obj) {
        return obj instanceof DisplayCutout;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    @Override
    public Object apply(Object obj) {
        // Casts the input to com.applovin.impl.f5 and returns whatever AppLovinNativeAdImpl.u
        // gives back; an input of another type throws ClassCastException.
        return AppLovinNativeAdImpl.u((com.applovin.impl.f5) obj);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Starts from the builder defaults and overwrites only the fields whose keys are present.
        // For example, a bundle holding only the usage key keeps the default content type, flags,
        // capture policy and spatialization behavior.
        PlayerAudioAttributesBuilder builder = new PlayerAudioAttributesBuilder();
        String contentTypeKey = PlayerAudioAttributes.FIELD_CONTENT_TYPE;
        // The containsKey checks matter because Bundle.getInt returns 0 for a missing key, and
        // that 0 would replace the builder's default.
        if (bundle.containsKey(contentTypeKey)) {
            builder.setContentType(bundle.getInt(contentTypeKey));
        }
        String flagsKey = PlayerAudioAttributes.FIELD_FLAGS;
        if (bundle.containsKey(flagsKey)) {
            builder.setFlags(bundle.getInt(flagsKey));
        }
        String usageKey = PlayerAudioAttributes.FIELD_USAGE;
        if (bundle.containsKey(usageKey)) {
            builder.setUsage(bundle.getInt(usageKey));
        }
        String capturePolicyKey = PlayerAudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY;
        if (bundle.containsKey(capturePolicyKey)) {
            builder.setAllowedCapturePolicy(bundle.getInt(capturePolicyKey));
        }
        String spatializationKey = PlayerAudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR;
        if (bundle.containsKey(spatializationKey)) {
            builder.setSpatializationBehavior(bundle.getInt(spatializationKey));
        }
        return builder.build();
    }

    // Forwards the event selected by variant to the given listener.
    @Override
    public void invoke(Object obj) {
        // Each case casts obj to the listener interface and then to the callback type, so an
        // object that does not implement both throws ClassCastException.
        switch (this.variant) {
            case 19:
                ((AudioOutputCallback) (AudioOutputListener) obj).onUnderrun();
                return;
            case 20:
                ((AudioOutputCallback) (AudioOutputListener) obj).onReleased();
                return;
            case 21:
                ((AudioOutputCallback) (AudioOutputListener) obj).onOffloadDataRequest();
                return;
            case 22:
                ((AudioOutputCallback) (AudioOutputListener) obj).onOffloadPresentationEnded();
                return;
            // Every variant outside 19 to 22 ends here and treats obj as a format-support
            // listener.
            default:
                ((FormatSupportCallback) (FormatSupportListener) obj).onFormatSupportChanged();
                return;
        }
    }
}
