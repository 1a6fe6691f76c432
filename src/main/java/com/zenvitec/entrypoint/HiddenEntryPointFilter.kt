package com.zenvitec.entrypoint

/**
 * True for an entry point the user chose not to see today ("do not show today" in the popup and
 * bottom sheet dialogs); before init there are no preferences and nothing is hidden.
 */
internal object HiddenEntryPointFilter : (Int) -> Boolean {
    override fun invoke(entryPointId: Int): Boolean =
        BuzzEntryPoint.preferences?.isNotShowingToday(entryPointId) == true
}
