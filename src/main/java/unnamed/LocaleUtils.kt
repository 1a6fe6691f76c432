package unnamed

import android.content.res.Configuration
import java.util.Locale

// The locale a configuration holds (PhoneAuthFragment reads the device's, from Resources.getSystem()).
object LocaleUtils {
    @JvmStatic
    fun getSystemLocale(configuration: Configuration): Locale = configuration.locales[0]
}
