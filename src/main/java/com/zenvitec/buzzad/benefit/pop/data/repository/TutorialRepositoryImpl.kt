/*
 * Passes tutorial state straight through: the URL comes from remote config, and the should-show
 * flag is read from and written to the state data source without any checks of its own.
 */
package com.zenvitec.buzzad.benefit.pop.data.repository

import com.zenvitec.buzzad.benefit.pop.PopRemoteConfig
import com.zenvitec.buzzad.benefit.pop.data.TutorialStateDataSource
import com.zenvitec.buzzad.benefit.pop.domain.TutorialRepository

class TutorialRepositoryImpl(
    private val tutorialStateDataSource: TutorialStateDataSource,
    private val popRemoteConfig: PopRemoteConfig
) : TutorialRepository {
    override fun getTutorialUrl(): String {
        return popRemoteConfig.popTutorialUrl
    }

    override fun loadSouldShowTutorial(): Boolean {
        return tutorialStateDataSource.loadShouldShowTutorial()
    }

    override fun saveShouldShowTutorial(shouldShowTutorial: Boolean) {
        tutorialStateDataSource.saveShouldShowTutorial(shouldShowTutorial)
    }
}
