/*
 * Picks the WebView provider factory once, in the static initializer that runs on first use of the
 * class. The glue-loaded factory is cast to the support-library boundary interface and wrapped in
 * an adapter. If the glue class is missing, an IncompatibleProviderFactory is used instead; other
 * reflection failures are rethrown, so class initialization fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final ProviderFactory webViewProvider;

    static {
        ProviderFactory provider;
        try {
            provider = new ProviderFactoryAdapter(SupportLibReflection.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, WebViewGlueLoader.loadProviderFactory()));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // An exception escaping this static block makes initialization of the class fail, and
            // later uses of it fail too.
            throw ThrowingHelper.throwRuntime(e);
        } catch (ClassNotFoundException e) {
            // The WebView provider does not ship the support library glue.
            provider = new IncompatibleProviderFactory();
        }
        webViewProvider = provider;
    }
}
