package com.zenvitec.buzzad.benefit.privacy.data

import unnamed.SerializedName

internal data class GetPrivacyPolicyConsentResponseDto (
    @SerializedName("consented")
    val consented: Boolean,
)
