package unnamed

/** The callback of the in-app purchase last launched, read when Play reports the purchase. */
data class PaymentInfo(val callback: PaymentCallback?)

object PaymentSession {
    private var purchasingInfo: PaymentInfo? = null

    val info: PaymentInfo?
        @Synchronized get() = purchasingInfo

    @JvmStatic
    @Synchronized
    fun setInfo(callback: PaymentCallback?) {
        purchasingInfo = PaymentInfo(callback)
    }
}
