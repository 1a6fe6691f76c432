/*
 * Carries the in-app pop use case as a single parameter object.
 */
package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.pop.BuzzAdInAppPopUseCase

data class InAppPopParam(
    val inAppPopUseCase: BuzzAdInAppPopUseCase
)
