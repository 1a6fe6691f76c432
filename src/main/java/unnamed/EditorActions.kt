/*
 * Builds an Observable of action IDs through rbg; by default, the handled predicate accepts every
 * ID.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

@CheckResult
@JvmOverloads
fun TextView.editorActions(handled: (actionId: Int) -> Boolean = { true }): Observable<Int> =
    rbg(this, handled)
