/*
 * Returns a context whose resources resolve with the given language code. A null or empty code
 * returns base unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/** Gives a context whose resources use the stored language code. */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Context wrap(Context base, String lang) {
        if (TextUtils.isEmpty(lang)) {
            return base;
        }
        // The current configuration is copied, so only the locale differs from base.
        Configuration conf = new Configuration(base.getResources().getConfiguration());
        conf.setLocale(new Locale(lang));
        return base.createConfigurationContext(conf);
    }
}
