/*
 * Passes a BuzzCtaView subclass, by class rather than instance, to BuzzThemeInternal.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal

public object BuzzTheme {
    public fun setCustomBuzzCtaView(customCtaView: Class<out BuzzCtaView>) {
        BuzzThemeInternal.setCustomCtaView(customCtaView)
    }
}
