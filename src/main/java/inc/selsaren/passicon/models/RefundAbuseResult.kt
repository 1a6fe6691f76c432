/*
 * Gson fills these nullable fields from refund_abuse_code and case_no, on top of the
 * NormalRes.NResult base.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

import com.google.gson.annotations.SerializedName

class RefundAbuseResult(
    @SerializedName("refund_abuse_code")var refundAbuseCode:String?,
    @SerializedName("case_no")var caseNo:String?
): NormalRes.NResult()
