/*
 * Stores whether the pop's tutorial should still be shown.
 */
package com.zenvitec.buzzad.benefit.pop.data

interface TutorialStateDataSource {
    fun saveShouldShowTutorial(shouldShowTutorial: Boolean)
    fun loadShouldShowTutorial(): Boolean
}
