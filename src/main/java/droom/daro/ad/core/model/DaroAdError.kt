package droom.daro.ad.core.model

/** Why the bid network fetched no ad. */
enum class DaroAdError {
    NO_FILL,
    NETWORK_ERROR,
    PARSING_ERROR,
    INVALID_MARKUP,
    INTERNAL_ERROR,
    SDK_NOT_INITIALIZED,
}
