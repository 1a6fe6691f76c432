/*
 * Bridges pedometer events from two event buses to a listener supplied by the subclass, and
 * exposes the pedometer icon parameters to the feed header. onCreateView must run first: it
 * injects popConfig, takes the listener, builds pedometerPopIconParams from
 * popConfig.pedometerConfig, subscribes to step and milestone events, and then inflates the view.
 * onDestroyView disposes those subscriptions. The getters all read pedometerPopIconParams, so
 * calling them before onCreateView throws. The two navigation methods only publish requests on the
 * pop package's event bus.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneReachEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneUpdateEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometer
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometerHistory
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerPopIconParams
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.model.Milestone

import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class PedometerPopHeaderViewAdapter : FeedHeaderViewAdapter {
    companion object {
        const val TAG = "PedometerPopHeaderViewAdapter"
    }

    /**
     * Set by the inject call in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var popConfig: PopConfig

    /**
     * Keeps the three subscriptions made in registerRxBus so that unregisterRxBus can dispose them
     * together.
     */
    private val disposables = ArrayList<Disposable>()
    /**
     * Built in onCreateView from the pedometer config; the get and is methods below throw until it
     * is set.
     */
    lateinit var pedometerPopIconParams: PedometerPopIconParams

    /**
     * Callers reach it through safe calls, so events that arrive while it is null are logged and
     * dropped.
     */
    var listener: PopPedometerHeaderEventListener? = null

    /**
     * Step events come from the library RxBus via register, while milestone events come from the
     * pop package's own RxBus via listen. Each error consumer logs the throwable, and the
     * subscription that failed then stops receiving events.
     */
    private fun registerRxBus() {
        BuzzLog.d(TAG, "registerRxBus")
        var disposable = RxBus.register(PedometerStepEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "registerRxBus onStep ${it.count}")
                    listener?.onStepChanged(it.count)
                }, { BuzzLog.e(TAG, it) })
        disposables.add(disposable)

        disposable = com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneReachEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "onReach {$it.milestones}")
                    listener?.onMilestoneReached(it.milestones)
                }, { BuzzLog.e(TAG, it) })
        disposables.add(disposable)
        disposable = com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneUpdateEvent::class.java)
                .subscribe({
                    BuzzLog.d(TAG, "onUpdate {$it.milestones}")
                    listener?.onMilestoneUpdated(it.milestones)
                }, { BuzzLog.e(TAG, it) })
        disposables.add(disposable)
    }

    /**
     * Disposes every stored subscription that is still live; already disposed entries are skipped
     * and stay in the list.
     */
    private fun unregisterRxBus() {
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent is used only for layout params and the
     * caller attaches the view; subclasses may override this.
     */
    open fun createView(context: Context, parent: ViewGroup) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.bz_view_pop_pedometer_feed_header, parent, false)
        return view
    }

    override fun onBindView(view: View, reward: Int) {

    }

    /**
     * Called once in each onCreateView, and its result replaces listener.
     */
    abstract fun getPopPedometerHeaderEventListener() : PopPedometerHeaderEventListener?

    fun getMaxProgress() = pedometerPopIconParams.maxProgress

    fun getMilestones() = pedometerPopIconParams.milestones

    fun getProgress() = pedometerPopIconParams.progress

    fun getStep() = pedometerPopIconParams.step

    fun isRewardable() = pedometerPopIconParams.isRewardable

    fun navigateToPedometer() {
        com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PopNavigateToPedometer())
    }

    fun navigateToPedometerHistory() {
        com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PopNavigateToPedometerHistory())
    }

    /**
     * The order matters: injection must come before reading popConfig, and listener is set before
     * subscribing so that early events reach it. A missing pedometerConfig throws before any
     * subscription is made.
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
     * Disposes only the subscriptions; listener and pedometerPopIconParams keep their values.
     */
    override fun onDestroyView() {
        unregisterRxBus()
    }

    interface PopPedometerHeaderEventListener {
        fun onStepChanged(step: Long)

        fun onMilestoneReached(milestones: List<Milestone>)

        fun onMilestoneUpdated(milestones: List<Milestone>)
    }
}
