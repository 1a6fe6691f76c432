/*
 * Defines config actions, each carrying one new setting value: the auto-play type, the auto-play
 * switch or the shadow switch.
 */
package com.zenvitec.buzzvideo.redux

sealed class ConfigAction : BuzzVideoAction {
    data class SetAutoPlayType(val autoPlayType: AutoPlayType) : ConfigAction()
    data class SetAutoPlayEnabled(val autoPlayEnabled: Boolean) : ConfigAction()
    data class SetShadowEnabled(val shadowEnabled: Boolean) : ConfigAction()
}
