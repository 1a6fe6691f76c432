/*
 * Stores one flag in DataStore saying whether the pop tutorial should be shown.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.data.TutorialStateDataSource

class TutorialStateLocalDataSource(val dataStore: DataStore) : TutorialStateDataSource {
    companion object {
        private const val shouldShowTutorialKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_POP_TUTORIAL_SHOULD_SHOW"
    }

    override fun saveShouldShowTutorial(shouldShowTutorial: Boolean) {
        dataStore.set(shouldShowTutorialKey, shouldShowTutorial)
    }

    override fun loadShouldShowTutorial(): Boolean {
        // With nothing stored the answer is true, so the tutorial keeps showing until false is
        // saved.
        return dataStore.get(shouldShowTutorialKey, Boolean::class.java) ?: true
    }
}
