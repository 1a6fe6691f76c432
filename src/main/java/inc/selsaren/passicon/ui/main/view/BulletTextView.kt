package inc.selsaren.passicon.ui.main.view

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import kotlin.math.roundToInt
import inc.selsaren.passicon.extensions.dp

class BulletTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    // ▼ 커스터마이즈 가능한 속성들
    var bulletRadiusDp: Float = 1.5f     // 불릿 반지름(dp)
    var bulletGapDp: Float = 8f         // 불릿과 텍스트 사이 간격(dp)
    /**
     * Read once at construction, so later text colour changes do not recolour the bullets.
     */
    var bulletColor: Int = currentTextColor
    var bulletIndentDp: Float = 8f      // 텍스트 전체 들여쓰기(불릿 자리 확보용)

    // --- 내부 유틸: 불릿 스팬 만들기 (API 28+는 bulletRadius 지원) ---
    private fun makeBulletSpan() = run {
        val gapPx = bulletGapDp.dp.roundToInt()
        // Only API 28+ takes a radius; older versions draw the platform's default bullet size and
        // ignore bulletRadiusDp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(gapPx, bulletColor, bulletRadiusDp.dp.roundToInt())
        } else {
            @Suppress("DEPRECATION")
            BulletSpan(gapPx, bulletColor) // 반지름 인자 없는 fallback
        }
    }

    /** 한 문단(라인)에 불릿 적용 */
    fun setBulletParagraph(text: CharSequence = this.text ?: "") {
        val s = SpannableString(text)
        // The span covers the whole text, so the result is a single bullet paragraph.
        s.setSpan(makeBulletSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = s
        // 텍스트가 감싸질 때 텍스트 블록 들여쓰기(불릿 자리 공간 확보)
        setPadding(bulletIndentDp.dp.roundToInt(), paddingTop, paddingRight, paddingBottom)
    }

    /** 여러 문단을 각각 불릿으로 */
    fun setBulletItems(items: List<CharSequence>) {
        val ssb = SpannableStringBuilder()
        items.forEachIndexed { index, line ->
            val start = ssb.length
            ssb.append(line)
            val end = ssb.length
            // The span is set before the separator is appended, and it is exclusive, so the '\n'
            // stays outside each item's span.
            ssb.setSpan(makeBulletSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Separators go between items only, with none after the last.
            if (index != items.lastIndex) ssb.append("\n")
        }
        this.text = ssb
        setPadding(bulletIndentDp.dp.roundToInt(), paddingTop, paddingRight, paddingBottom)
    }

    /** 개행으로 쪼개서 불릿 적용 */
    fun setBulletFromMultiline(text: CharSequence) {
        // Every line becomes an item, including empty ones, such as the one after a trailing '\n'.
        val lines = text.split('\n')
        setBulletItems(lines)
    }
}
