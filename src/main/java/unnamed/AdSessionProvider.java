/*
 * Builds measurement ad sessions for native video and for HTML shown in a WebView, and wraps each
 * one in a session object together with its event trackers. Native video sessions come from a set
 * of verification options that toVerificationResources turns into resources. An empty set gives no
 * session and a null result. HTML sessions take no options and skip that check.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdSessionProvider implements AdSessionFactory {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Turns each option into one resource. The parameterised form is used only when both the
     * vendor key and the parameters are non-null and non-empty; otherwise the resource is built
     * from the URL alone. For example, an option with a vendor key but empty parameters falls
     * through to createWithoutParameters.
     */
    public final List toVerificationResources(Set moatOptions) {
        ArrayList arrayList = new ArrayList();
        for (VerificationOption option : (Set<VerificationOption>) moatOptions) {
            String vendorKey = option.getVendorKey();
            if (vendorKey != null && vendorKey.length() != 0) {
                String parameters = option.getParameters();
                if (parameters != null && parameters.length() != 0) {
                    VerificationResource resource = VerificationResource.createWithParameters(option.getVendorKey(), option.getUrl(), option.getParameters());
                    // Calling getClass() on a null result throws NullPointerException, so a null
                    // resource never reaches the list.
                    resource.getClass();
                    arrayList.add(resource);
                    continue;
                }
            }
            VerificationResource resource = VerificationResource.createWithoutParameters(option.getUrl());
            resource.getClass();
            arrayList.add(resource);
        }
        return arrayList;
    }

    @Override // unnamed.AdSessionFactory
    public VideoAdSession createVideoAdSession(AdSessionInfo info, View adView, Set moatOptions) {
        Objects.requireNonNull(info);
        Objects.requireNonNull(adView);
        Objects.requireNonNull(moatOptions);
        AdSession adSession = createAdSession(info, CreativeType.VIDEO, moatOptions, OwnerType.NATIVE);
        // Null here means the option set was empty, and it is passed straight back to the caller.
        if (adSession == null) {
            return null;
        }
        AdEventsTracker adEvents = AdEventsTracker.create(adSession);
        MediaEventsTracker mediaEvents = MediaEventsTracker.create(adSession);
        return new NativeVideoAdSession(info, adSession, Objects.requireNonNull(adEvents), Objects.requireNonNull(mediaEvents), adView);
    }

    public AdSession createAdSession(AdSessionInfo info, CreativeType contextType, Set moatOptions, OwnerType contentType) {
        Objects.requireNonNull(info);
        Objects.requireNonNull(contextType);
        Objects.requireNonNull(moatOptions);
        Objects.requireNonNull(contentType);
        List verificationResources = toVerificationResources(moatOptions);
        // The resources are converted before this check. Only a non-empty set builds a session,
        // whose native context gets the converted resources and two empty strings.
        if (!moatOptions.isEmpty()) {
            AdSession adSession = AdSession.create(
                    AdSessionConfiguration.create(contextType, ImpressionType.BEGIN_TO_RENDER, OwnerType.NATIVE, contentType, false),
                    AdSessionContext.createNativeContext(info.getConfig(), info.getName(), verificationResources, "", ""));
            adSession.getClass();
            return adSession;
        }
        // The empty case logs and returns null instead of throwing, so callers must handle a
        // missing session.
        Logger.log("verificationScriptResources is empty");
        return null;
    }

    @Override // unnamed.AdSessionFactory
    public HtmlAdSession createHtmlAdSession(AdSessionInfo info, WebView webView) {
        Objects.requireNonNull(info);
        Objects.requireNonNull(webView);
        // Unlike the video path, this attaches no verification resources and has no empty check;
        // requireNonNull below rejects a null session instead of returning null.
        AdSession adSession = AdSession.create(
                AdSessionConfiguration.create(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, OwnerType.NATIVE, OwnerType.NONE, false),
                AdSessionContext.createHtmlContext(info.getConfig(), webView, "", ""));
        AdEventsTracker adEvents = AdEventsTracker.create(adSession);
        return new WebViewAdSession(info, Objects.requireNonNull(adSession), Objects.requireNonNull(adEvents), webView);
    }
}
