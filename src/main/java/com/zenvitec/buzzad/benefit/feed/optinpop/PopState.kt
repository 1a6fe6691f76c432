/*
 * Three pop states, each carrying a lowercase name for serialization.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

enum class PopState(val serializedName: String) {
    ACTIVATED("activated"),
    DEACTIVATED("deactivated"),
    UNINTEGRATED("unintegrated")
}
