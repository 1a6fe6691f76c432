package unnamed

import android.net.Uri

fun urlToPathKey(url: String): String {
    // An empty url returns an empty key without parsing.
    if (url.isNotEmpty()) {
        // 없는 경우 scheme 만들어주기
        val schemeStr = if (url.startsWith("https://") || url.startsWith("http://")) {
            url.toString()
        } else {
            "https://$url"
        }
        val obj = Uri.parse(schemeStr)
        if (obj != null) {
            // 앞에가 https:// 이므로 각 세그먼트 이름을 '_'로 연결해준다.
            return obj.pathSegments.joinToString("_")
        }
    }
    return ""
}
/**
 * An unmatched code maps to UNKNOWN. If codes repeat, the first declared entry wins.
 */
fun fromCode(code: Int) = CodeKind.entries.find { t -> t.code == code } ?: CodeKind.UNKNOWN
