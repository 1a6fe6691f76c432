package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

import unnamed.dhe

/**
 * Both codes are nullable; a result may carry neither.
 */
class RefundAbuseResult(
    @dhe("refund_abuse_code")var refundAbuseCode:String?,
    @dhe("case_no")var caseNo:String?
): NormalRes.NResult()
