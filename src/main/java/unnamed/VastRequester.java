/*
 * Builds a VAST ad request URL from the stored parameters and device details, then sends it
 * asynchronously on an HTTP client with short timeouts. The response goes to VastResponseHandler
 * together with the caller's callback.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class VastRequester {
    public final VastRequestParams config;
    public final String baseUrl;
    public final ckb client;

    public VastRequester(@NotNull VastRequestParams config, @NotNull String baseUrl) {
        this.config = config;
        this.baseUrl = baseUrl;
        // The timeouts are 5 seconds to connect, 3 to read and 3 to write. One client is built per
        // requester and reused for each request.
        ckb CreatedInstance2 = new ckb.a_2()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .build();
        this.client = CreatedInstance2;
    }

    public final void requestVast(@NotNull VastCallback callback) {
        StringBuilder sb = new StringBuilder(this.baseUrl);
        // The parameter values are appended to the query string directly, exactly as the config
        // returns them.
        sb.append("?type=").append(this.config.getType())
                .append("&pcode=").append(this.config.getPcode())
                .append("&category=").append(this.config.getCategory())
                .append("&dty=").append(this.config.getDty())
                .append("&browser=").append(this.config.getBrowser());
        int age = this.config.getAge();
        // Age is sent only when positive, and gender and adid only when non-empty. So age 0 with
        // empty gender and adid sends none of the three.
        if (age > 0) {
            sb.append("&age=").append(age);
        }
        String gender = this.config.getGender();
        if (gender.length() > 0) {
            sb.append("&gender=").append(gender);
        }
        String adid = this.config.getAdid();
        if (adid.length() > 0) {
            sb.append("&adid=").append(adid);
        }
        sb.append("&aeft=").append(this.config.getAeft());
        // The OS release, device model and default locale language are read at request time, not
        // at construction.
        sb.append("&d_osv=").append(Build.VERSION.RELEASE);
        sb.append("&d_model=").append(Build.MODEL);
        sb.append("&d_language=").append(Locale.getDefault().getLanguage());
        nad request3 = new nad.a_2().url(sb.toString()).build();
        // enqueue returns at once, and the outcome reaches the callback through
        // VastResponseHandler.
        this.client
                .newCall(request3)
                .enqueue(new VastResponseHandler(this, callback));
    }

    public final void setIasUrl(@NotNull String ias) {
    }
}
