/*
 * Gives the tutorial's URL, and loads and saves whether the tutorial should be shown.
 */
package com.zenvitec.buzzad.benefit.pop.domain

interface TutorialRepository {
    fun getTutorialUrl(): String
    fun loadSouldShowTutorial(): Boolean
    fun saveShouldShowTutorial(shouldShowTutorial: Boolean)
}
