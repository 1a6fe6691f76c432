/*
 * Actions that toggle the progress call-to-action or supply its content.
 */
package com.zenvitec.buzzvideo.redux

sealed class CallToActionOnProgressAction : BuzzVideoAction {
    data class SetCallToActionOnProgressVisibility(val isShown: Boolean) : CallToActionOnProgressAction()
    /**
     * All four text fields arrive together, never one at a time.
     */
    data class SetCallToActionData(val iconUrl: String, val title: String, val description: String, val callToActionText: String) : CallToActionOnProgressAction()
}
