/*
 * Holds the parameters of a VAST ad request; the private constructor means instances come from the
 * nested Builder, whose setters normalize type, age and playtype.
 */
package unnamed

class VastRequestParams private constructor(
    val type: String,
    val pcode: String,
    val category: String,
    val dty: String,
    val browser: Int,
    val age: Int,
    val gender: String,
    val adid: String,
    val playtype: String,
    val aeft: Int
) {
    // True only when type, pcode, category and playtype all hold usable values
    fun allSatisfy(): Boolean {
        var count = 0
        if (type == "dev" || type == "prod") count += 1
        if (pcode.isNotBlank()) count += 1
        if (category.isNotBlank()) count += 1
        if (playtype == "atp" || playtype == "ctp") count += 1
        // Each passing check adds one, so only all four passing reaches 4; an unset type (blank)
        // fails.
        return count >= 4
    }

    /**
     * dty, browser and aeft are vals, so only the Builder constructor can change them.
     */
    data class Builder(
        var type: String = "",
        var pcode: String = "",
        var category: String = "",
        val dty: String = "a",
        val browser: Int = 2,
        var age: Int = 0,
        var gender: String = "",
        var adid: String = "",
        var playtype: String = "atp",
        val aeft: Int = 2
    ) {
        /**
         * After lowercasing and trimming, anything but dev or prod becomes dev: " PROD " gives
         * prod, "test" gives dev.
         */
        fun type(t: String) = apply { this.type = t.lowercase().trim().let { if (it == "dev" || it == "prod") it else "dev" } }
        fun pcode(c: String) = apply { this.pcode = c }
        fun category(v: String) = apply { this.category = v }
        /**
         * Negative ages clamp to 0.
         */
        fun age(v: Int) = apply { this.age = if (v < 0) 0 else v }
        fun gender(v: String) = apply { this.gender = v }
        fun adid(v: String) = apply { this.adid = v }
        fun playtype(p: String) = apply {
            val clean = p.lowercase().trim()
            // Unknown values fall back to ctp, while the default before any call is atp.
            this.playtype = if (clean == "atp" || clean == "ctp") clean else "ctp"
        }

        fun build() = VastRequestParams(
            type = type,
            pcode = pcode,
            category = category,
            dty = dty,
            browser = browser,
            age = age,
            gender = gender,
            adid = adid,
            playtype = playtype,
            aeft = aeft
        )
    }
}
