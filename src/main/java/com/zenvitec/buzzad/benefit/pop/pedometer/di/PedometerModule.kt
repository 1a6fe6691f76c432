/*
 * Supplies the pedometer dependencies. One function looks up the pop unit's PopConfig through the
 * shared BuzzAdBenefitBase instance and returns its pedometerConfig. An abstract binding class
 * exposes three pedometer view models as ViewModel, each tagged with a ViewModelKey. A missing
 * config shows up as an IllegalStateException when it is provided, not as a null later on.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer.di

import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerRewardBottomSheetViewModel
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerViewModel
import com.zenvitec.buzzlib.dagger.base.ViewModelKey

object PedometerModule {
    /**
     * The elvis throws in two cases: getUnitConfig returns null for popUnitId, or the PopConfig it
     * returns has a null pedometerConfig. Nothing is cached, so each call repeats the lookup.
     */
    fun providePedometerConfig(@PopUnitId popUnitId: String): PedometerConfig {
        return BuzzAdBenefitBase.getInstance().config.getUnitConfig(
            popUnitId,
            PopConfig::class.java,
        )?.pedometerConfig ?: throw IllegalStateException(
            "Add PopConfig to BuzzAdBenefit and pedometer unit id must not be null to use Pedometer module"
        )
    }

    /**
     * Each method takes one concrete view model and returns it as ViewModel. The class named in
     * ViewModelKey must match the parameter type, so a new view model needs a method with both
     * kept in step.
     */
    abstract class PedometerBindingModule {
        @ViewModelKey(PedometerViewModel::class)
        abstract fun providePedometerViewModel(pedometerViewModel: PedometerViewModel): ViewModel

        @ViewModelKey(PedometerHistoryViewModel::class)
        abstract fun providePedometerHistoryViewModel(pedometerHistoryViewModel: PedometerHistoryViewModel): ViewModel

        @ViewModelKey(PedometerRewardBottomSheetViewModel::class)
        abstract fun providePedometerRewardBottomSheetViewModel(pedometerRewardBottomSheetViewModel: PedometerRewardBottomSheetViewModel): ViewModel
    }
}
