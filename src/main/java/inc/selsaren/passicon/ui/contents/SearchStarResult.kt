/*
 * Gson-mapped search response that adds a nullable star list read from the "list" key.
 */
package inc.selsaren.passicon.ui.contents

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.NormalRes

open class SearchStarResult(
    @SerializedName("list") var list: List<Star>?
) : NormalRes.NResult()
