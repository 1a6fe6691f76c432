package inc.selsaren.passicon;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class MyContextWrapper {

    /**
     * Returns the primary locale of the given configuration.
     *
     * @param config {@link Configuration} instance.
     * @return The current locale.
     */
    public static Locale getSystemLocale(Configuration config)
    {
        // Configuration.getLocales() exists only from API 24 (N). Older versions expose just the
        // single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        } else {
            return config.locale;
        }
    }

    /**
     * Applies the given language to the context and to the application context.
     * @param context The context to wrap.
     * @param languageToLoad The language code to apply; if empty, nothing is changed.
     * @return A context using the language, or the given context itself.
     */
    public static Context wrap(Context context, String languageToLoad) {
        // A null or empty code returns the context unchanged, and the process default locale is
        // left as is.
        if (TextUtils.isEmpty(languageToLoad)) {
            return context;
        }

        // The application context is updated too, so resources loaded through it resolve in the
        // same language as this context.
        Context applicationContext = App.Companion.getAppContext();
        Configuration configuration = context.getResources().getConfiguration();
        Configuration configuration2 = applicationContext.getResources().getConfiguration();

        Locale locale = new Locale(languageToLoad);
        // Changes the process-wide default locale, which affects formatting everywhere in the app.
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration2.setLocale(locale);

            configuration.setLayoutDirection(locale);
            configuration2.setLayoutDirection(locale);

            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            applicationContext.getResources().updateConfiguration(configuration2, applicationContext.getResources().getDisplayMetrics());

            // From N on, the caller gets a new context built from the updated configuration. The
            // older branch returns the original context, whose resources were changed in place.
            return context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            configuration2.locale = locale;

            configuration.setLayoutDirection(locale);
            configuration2.setLayoutDirection(locale);

            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            applicationContext.getResources().updateConfiguration(configuration2, applicationContext.getResources().getDisplayMetrics());

            return context;
        }
    }
}
