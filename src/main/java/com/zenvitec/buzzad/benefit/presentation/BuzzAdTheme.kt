package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdTheme : ZenvitecTheme<BuzzAdTheme> {
    constructor()

    /**
     * Starts from a default theme, then copies the given theme's values onto it.
     */
    constructor(buzzAdTheme: BuzzAdTheme) : this() {
        apply(buzzAdTheme)
        usePrimaryColorInFilter = buzzAdTheme.usePrimaryColorInFilter
    }

    /** The benefit hub's filter chips take the primary color when selected (else the text color). */
    var usePrimaryColorInFilter: Boolean = false

    companion object {
        @JvmStatic
        var globalTheme = BuzzAdTheme()
    }
}
