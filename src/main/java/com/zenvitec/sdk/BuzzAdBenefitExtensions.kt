package com.zenvitec.sdk

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal

/**
 * The SDK instance once initialised; null before.
 */
internal fun Context.createBuzzAdBenefit(): BuzzBenefitInternal? = BuzzBenefitInternal.getInstance()
