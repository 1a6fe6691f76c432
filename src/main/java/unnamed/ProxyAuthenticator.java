/*
 * OkHttp authenticator that answers Basic challenges by asking the process-wide
 * java.net.Authenticator for credentials and retrying the request with an added authorization
 * header. On a 407 it asks for proxy credentials and sets Proxy-Authorization; for any other code
 * it asks for server credentials and sets Authorization. Challenges are tried in the response's
 * order, and the first that yields a PasswordAuthentication produces the retry request.
 * resolveProxyAddress supplies the InetAddress reported to the Authenticator, using the route's
 * Dns when present and the constructor's otherwise.
 */
package unnamed;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import okhttp3.Address;
import okhttp3.Challenge;
import okhttp3.Credentials;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyAuthenticator implements okhttp3.Authenticator {

    /**
     * Fallback resolver, used only when the route or its address provides no Dns.
     */
    public final Dns dns;


    /**
     * Kotlin default-argument constructor: bit 1 of the mask replaces dns with Dns.SYSTEM.
     */
    public ProxyAuthenticator(Dns dns, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Dns.SYSTEM : dns);
    }

    public ProxyAuthenticator(@NotNull Dns dns) {
        super();

        this.dns = dns;
    }

    public ProxyAuthenticator() {
        // Mask 1 selects Dns.SYSTEM, so the null passed here is never stored.
        this(null, 1, null);
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, @NotNull Response response) throws IOException {
        Proxy proxy;
        PasswordAuthentication auth;
        List<Challenge> challenges = response.challenges();
        Request request = response.request();
        HttpUrl url = request.url();
        // Decides both the header name and whether the proxy's or the URL's host and port are
        // reported to the Authenticator.
        boolean isProxyAuth = response.code() == 407;
        if (route == null || (proxy = route.proxy()) == null) {
            // Without a route the request counts as direct, so resolveProxyAddress will look up
            // the URL host.
            proxy = Proxy.NO_PROXY;
        }

        for (Challenge challenge : challenges) {
            // The scheme match ignores case; only Basic challenges can be answered, and others are
            // skipped.
            if (!StringsKt.equals("Basic", challenge.scheme(), true)) {
                continue;
            }
            Address address;
            Dns dns;
            if (route == null || (address = route.address()) == null || (dns = address.dns()) == null) {
                dns = this.dns;
            }
            Authenticator.RequestorType requestorType = Authenticator.RequestorType.PROXY;
            if (isProxyAuth) {
                InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
                // Host name and port come from the proxy's socket address here, not from the
                // request URL.
                auth = Authenticator.requestPasswordAuthentication(proxyAddress.getHostName(), resolveProxyAddress(proxy, url, dns), proxyAddress.getPort(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), requestorType);
            } else {
                auth = Authenticator.requestPasswordAuthentication(url.host(), resolveProxyAddress(proxy, url, dns), url.port(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), Authenticator.RequestorType.SERVER);
            }
            // A null result from the Authenticator moves on to the next Basic challenge.
            if (auth != null) {
                String asHostname = isProxyAuth ? "Proxy-Authorization" : "Authorization";
                String username = auth.getUserName();
                char[] password = auth.getPassword();
                // Credentials.basic base64-encodes user:password in the charset the challenge
                // declares.
                String credentials = Credentials.basic(username, new String(password), challenge.charset());
                return request.newBuilder().header(asHostname, credentials).build();
            }
        }
        // Returning null tells OkHttp no retry is possible, so the challenge response goes back to
        // the caller.
        return null;
    }

    public static InetAddress resolveProxyAddress(Proxy proxy, HttpUrl url, Dns dns) {
        try {
            Proxy.Type type = proxy.type();
            // For a DIRECT proxy, the URL host is resolved via dns and the first address is
            // used. Otherwise the proxy's own address is used.
            if (type == Proxy.Type.DIRECT) {
                // Only the first resolved address is used; an empty lookup result makes first
                // throw NoSuchElementException.
                return CollectionsKt.first(dns.lookup(url.host()));
            }
            return ((InetSocketAddress)proxy.address()).getAddress();
        } catch (Throwable thrown) {
            // Any failure, including an UnknownHostException from dns.lookup, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the DNS lookup without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
