package droom.daro.ad.core.model

/** The ad format reported to the bid server with its size (null where the format has none). */
interface DaroAdType {
    val formatName: String
    val width: Int?
    val height: Int?
}
