/*
 * Passes tutorial visibility reads and writes, and the tutorial URL lookup, straight through to
 * the tutorial repository.
 */
package com.zenvitec.buzzad.benefit.pop.domain

class TutorialUseCase(
    private val repository: TutorialRepository
) {
    fun setShouldShowTutorial(shouldShowTutorial: Boolean) {
        repository.saveShouldShowTutorial(shouldShowTutorial)
    }

    fun shouldShowTutorial(): Boolean {
        return repository.loadSouldShowTutorial()
    }

    fun getTutorialUrl(): String {
        return repository.getTutorialUrl()
    }
}
