/*
 * Abstract feed header adapter for the pedometer pop. In onCreateView it injects its dependencies,
 * takes a listener from the subclass, builds a PedometerPopIconParams from the pedometer config
 * and subscribes to step and milestone events, passing each event on to that listener. The getters
 * read live pedometer data through that params object, and the two navigate methods publish events
 * on the pop bus. onDestroyView disposes the subscriptions. onCreateView must run first, because
 * popConfig and pedometerPopIconParams are lateinit and throw if read before it.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneReachEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneUpdateEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometer
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometerHistory
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.model.Milestone
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Pedometer Pop 전용 헤더
 * 상태에 따라 보여지는 아이콘 및 텍스트의 정보가 달라진다.
 */
abstract class PedometerPopHeaderViewAdapter : FeedHeaderViewAdapter {
    /**
     * Filled only by the inject call in onCreateView; reading it before that throws.
     */
    @Inject
    internal lateinit var popConfig: PopConfig
    /**
     * While this is null, bus events still arrive but the safe calls drop them; onCreateView
     * replaces any value set earlier.
     */
    var listener: PopPedometerHeaderEventListener? = null
    /**
     * The getters below throw until onCreateView has built this.
     */
    lateinit var pedometerPopIconParams: PedometerPopIconParams

    /**
     * Holds the three disposables from each registerRxBus call; disposeSubscriptions leaves them
     * in the list, so a second onCreateView appends three more.
     */
    private val subscriptions: MutableList<Disposable> = mutableListOf()

    /**
     * Each error consumer only logs, so a stream that errors ends there and is not resubscribed.
     */
    private fun registerRxBus() {
        BuzzLog.d(TAG, "registerRxBus")
        // Step events come from the shared com.zenvitec.lib RxBus, while milestone events come from
        // the pop eventbus RxBus below, so the two kinds travel on separate buses.
        subscriptions.add(
            RxBus.register(PedometerStepEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "registerRxBus onStep ${it.count}")
                    listener?.onStepChanged(it.count)
                }, {
                    BuzzLog.e(TAG, it)
                })
        )

        subscriptions.add(
            com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneReachEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "onReach {$it.milestones}")
                    listener?.onMilestoneReached(it.milestones)
                }, {
                    BuzzLog.e(TAG, it)
                })
        )
        subscriptions.add(
            com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneUpdateEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "onUpdate {$it.milestones}")
                    listener?.onMilestoneUpdated(it.milestones)
                }, {
                    BuzzLog.e(TAG, it)
                })
        )
    }

    /**
     * Entries that are already disposed are skipped, so calling this twice is harmless.
     */
    private fun disposeSubscriptions() {
        subscriptions.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Called once per onCreateView; its result becomes listener.
     */
    abstract fun getPopPedometerHeaderEventListener() : PopPedometerHeaderEventListener

    /**
     * Order matters: injection must precede the popConfig read, and listener is set before
     * registerRxBus so early events reach it. A missing pedometerConfig throws before any
     * subscription exists, leaving nothing to dispose.
     */
    override fun onCreateView(context: Context, parent: ViewGroup): View {
        BuzzAdPopInternal.getComponent().inject(this)
        listener = getPopPedometerHeaderEventListener()
        val pedometerConfig = popConfig.pedometerConfig ?: throw IllegalStateException("PedometerConfig must be set")
        pedometerPopIconParams = PedometerPopIconParams(pedometerConfig)
        registerRxBus()
        return createView(context, parent)
    }

    /**
     * attachToRoot is false, so the inflated view is returned unattached and the caller adds it to
     * parent.
     */
    open fun createView(context: Context, parent: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.bz_view_pop_pedometer_feed_header, parent, false)
    }

    /**
     * The reward value is ignored; the header shows pedometer state only.
     */
    override fun onBindView(view: View, reward: Int) {}

    override fun onDestroyView() {
        disposeSubscriptions()
    }

    /**
     * Always 10000, the scale that getProgress maps onto.
     */
    fun getMaxProgress() = pedometerPopIconParams.maxProgress

    fun getMilestones() = pedometerPopIconParams.milestones

    /**
     * Recomputed from the current steps and milestones on each call, never cached.
     */
    fun getProgress() = pedometerPopIconParams.getProgress()

    fun getStep() = pedometerPopIconParams.step

    fun isRewardable() = pedometerPopIconParams.isRewardable

    /**
     * The event carries no data; handling is left to whatever listens on the pop bus.
     */
    fun navigateToPedometer() {
        com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PopNavigateToPedometer())
    }

    fun navigateToPedometerHistory() {
        com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PopNavigateToPedometerHistory())
    }

    companion object {
        const val TAG = "PedometerPopHeaderViewAdapter"
    }

    /**
     * Its methods are invoked from the bus subscriptions made in registerRxBus.
     */
    interface PopPedometerHeaderEventListener {
        fun onStepChanged(step: Long)

        fun onMilestoneUpdated(milestones: List<Milestone>)

        fun onMilestoneReached(milestones: List<Milestone>)
    }
}
