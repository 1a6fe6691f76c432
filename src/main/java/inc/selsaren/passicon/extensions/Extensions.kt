/*
 * Pixel helpers that use the system display metrics, plus a null-aware read of a JSON string.
 */
package inc.selsaren.passicon.extensions

import android.content.res.Resources
import android.util.TypedValue
import org.json.JSONObject

inline val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * isNull is true for a missing key or a JSON null, which gives null; otherwise optString turns the
 * value into text, so 5 becomes "5".
 */
fun JSONObject.optStringOrNull(key: String): String? {
    return if (this.isNull(key)) null else this.optString(key)
}

inline val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
