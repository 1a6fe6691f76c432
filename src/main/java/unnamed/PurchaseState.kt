package unnamed

/** The paid store page's local purchase state (ChargingPaidFragment, RefundGuideClickListener). */
enum class PurchaseState {
    NONE,
    BILLING,
    ABUSE02
}
