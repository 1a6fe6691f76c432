/*
 * Routes one single-argument callback to one of many unrelated actions, chosen by the integer
 * arity fixed at construction, so one class can serve as many different lambdas. Each branch casts
 * receiver to the type it expects and p1 to the argument it expects; a mismatched pair fails with
 * a cast exception. Branches that compute a value return it directly, and every other branch falls
 * through to return Unit. Codes 0 to 28 have their own branches, and any other code is handled as
 * a ValueSetter.
 */
package unnamed

import com.selsaren.ifree.sdk.LoginCallback
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.ResVoteSiteList
import inc.selsaren.passicon.ui.main.LotteryActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment
import inc.selsaren.passicon.ui.main.fragment.home.MyStarSectionFragment
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment

import kotlin.coroutines.Continuation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * receiver is the object each branch acts on; arity only picks the branch in invoke, since invoke
 * always takes exactly one argument.
 */
class ResultHandler(@JvmField val receiver: Any?, @JvmField val arity: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> (receiver as CloseableResource).close()
            1 -> (receiver as DisposableResource).dispose()
            2 -> {
                // The receiver's executionContext must be a CompletableCoroutineJob; a null p1
                // completes it normally and a Throwable completes it exceptionally with that
                // cause.
                val job = (receiver as ExecutionContextOwner).executionContext as CompletableCoroutineJob
                val cause = p1 as Throwable?
                if (cause == null) job.complete() else job.completeExceptionally(cause)
            }
            3 -> (receiver as CoroutineJob).cancel()
            // onComplete(true, 0) runs whether or not p1 carries a failure, so the caller always
            // sees success and only the log line differs.
            4 -> (receiver as AuthCallback).apply {
                val cause = p1 as Throwable?
                if (cause != null) AppLog.error("로그아웃 실패. SDK에서 토큰 삭제됨", cause)
                else AppLog.info("로그아웃 성공. SDK에서 토큰 삭제됨")
                onComplete(true, 0)
            }
            // As in the branch above, a failure is only logged, and onComplete still reports true
            // and 0.
            5 -> (receiver as LoginCallback).apply {
                val cause = p1 as Throwable?
                if (cause != null) AppLog.error("연결 끊기 실패", cause)
                else AppLog.info("연결 끊기 성공. SDK에서 토큰 삭제 됨")
                onComplete(true, 0)
            }
            // p1 selects an alpha pattern for two rows of five star icons. The values 1 to 7 each
            // have their own pattern, and any other value uses the last one. For example, p1 = 3
            // dims the second icon of the first row and the fourth icon of the second row.
            6 -> (receiver as LotteryActivity.LotteryViewModel).also { vm ->
                val dim = vm.dimAlpha
                val full = vm.fullAlpha
                vm.starIconsAlpha.value = when (p1 as Int) {
                    1 -> arrayOf(
                        arrayOf(full, full, full, full, full),
                        arrayOf(full, full, full, full, full)
                    )
                    2 -> arrayOf(
                        arrayOf(full, full, dim, full, full),
                        arrayOf(full, full, full, full, full)
                    )
                    3 -> arrayOf(
                        arrayOf(full, dim, full, full, full),
                        arrayOf(full, full, full, dim, full)
                    )
                    4 -> arrayOf(
                        arrayOf(full, dim, dim, dim, full),
                        arrayOf(full, full, full, full, full)
                    )
                    5 -> arrayOf(
                        arrayOf(full, dim, dim, dim, dim),
                        arrayOf(full, full, full, full, full)
                    )
                    6 -> arrayOf(
                        arrayOf(full, full, full, full, full),
                        arrayOf(dim, dim, dim, dim, dim)
                    )
                    7 -> arrayOf(
                        arrayOf(full, full, dim, full, full),
                        arrayOf(dim, dim, dim, dim, dim)
                    )
                    else -> arrayOf(
                        arrayOf(dim, dim, full, dim, dim),
                        arrayOf(full, dim, dim, dim, full)
                    )
                }
            }
            7 -> (receiver as MailChangeDialogFragment).apply {
                // Only a true p1 sends the request; false does nothing. The email is read from the
                // field at call time, progress is shown, and the response is observed with this
                // fragment passed as owner.
                if (p1 as Boolean) {
                    var email = binding.etEmail.text.toString()
                    val callback = MultiLambdaFunction(this, 4)
                    progressHandler.showProgress()
                    ApiClient.getInstance().userReqAuthEmail(email).observe(
                        this,
                        ResponseDispatcher(6, this, callback)
                    )
                }
            }
            8 -> return (receiver as IndexedLookup).get(p1 as Int)
            9 -> {
                val lookup = receiver as AnchorLookup
                return lookup.table.anchorIndex((p1 as AnchoredGroup).anchor)
            }
            10 -> {
                val request = receiver as ReleasableLoader.Request
                // Only a failed completion, meaning a non-null Throwable, releases the completed
                // resource; on success it is kept.
                if (p1 as Throwable? != null) {
                    (request.deferred.getCompleted() as ReleasableResource).release()
                }
            }
            11 -> (receiver as MyStarSectionFragment.StarAdapter).apply {
                val res = p1 as Res<*>?
                val list = (res?.result as GroupStarInfoDetailRes?)?.list
                val binding = binding
                // A non-null list is treated as success. The error message is cleared and
                // displayList is emptied before it is refilled, so repeated responses replace the
                // items instead of appending to them.
                if (list != null) {
                    binding.errorMessage = null
                    (res!!.result as GroupStarInfoDetailRes).list.let { starList ->
                        displayList.clear()
                        starList?.forEach {
                            displayList.add(it.toHomeStarInfoVO())
                        }
                    }
                    notifyDataSetChanged()
                } else {
                    // On failure, the server's message is used if present, and otherwise the
                    // generic network-error string; the list is then emptied.
                    binding.errorMessage =
                        (res?.result as GroupStarInfoDetailRes?)?.message
                            ?: binding.root.context.getString(R.string.network_error_retry)
                    displayList.clear()
                }
                notifyDataSetChanged()
            }
            12 -> {
                val group = receiver as AnchoredGroup
                // True only when the child's container equals this group.
                return (p1 as GroupChild).container == group
            }
            13 -> {
                val annotated = receiver as AnnotatedSerializer
                (p1 as DescriptorBuilder).annotations = annotated.annotations
            }
            14 -> (receiver as PlanetFragment).apply {
                val res = p1 as Res<*>?
                hideProgress()
                // hideProgress runs on every response. A false result from showResponseDialog is
                // taken as usable data, and this path expects a non-null res whose result is a
                // ResVoteSiteList.
                if (!showResponseDialog(res, null)) {
                    val voteSiteList = (res!!.result as ResVoteSiteList).list
                    populateTabs(voteSiteList, (res.result as ResVoteSiteList).bannerResult, openWelcomeSiteId, false)
                }
            }
            15 -> {
                val density = receiver as DensityScale
                val setting = p1 as VariationSetting
                // Produces the axis name in single quotes, a space, then the value converted with
                // the density; an axis named wght gives 'wght' followed by that value.
                return "'${setting.axisName}' ${setting.toVariationValue(density)}"
            }
            16 -> return (receiver as SerialDescriptor).let { instance ->
                val index = p1 as Int
                "${instance.getElementName(index)}: ${instance.getElementDescriptor(index).serialName}"
            }
            17 -> {
                val polymorphic = receiver as PolymorphicInfo
                val builder = p1 as DescriptorBuilder
                // The descriptor gets two elements, type then value, and the value's name embeds
                // the base class's simple name: a base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", PrimitiveSerializers.serializer(Placeholder).descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.simpleName + ">",
                        OpenSerialKind
                    )
                )
                builder.annotations = polymorphic.annotations
            }
            18 -> (receiver as ReadRecorder).recordReadOf(p1)
            19 -> {
                val recomposer = receiver as CompositionRecomposer
                // Runs when the effect job ends, with p1 as its failure cause or null.
                val cause = p1 as Throwable?
                val parentException = CancellationException("Recomposer effect job completed", cause)
                var continuation: Continuation<Unit>? = null
                synchronized(recomposer.stateLock) {
                    val parentJob = recomposer.runnerJob
                    // With a runner job, the state moves to ShuttingDown. If no work is awaited,
                    // the runner is cancelled with the wrapped cause; otherwise the pending work
                    // continuation is kept so it can be resumed. The continuation is cleared in
                    // both cases. Without a runner, the close cause is stored and the state goes
                    // straight to ShutDown.
                    if (parentJob != null) {
                        recomposer.stateFlow.value = CompositionRecomposer.State.ShuttingDown
                        if (!recomposer.isAwaitingWork) {
                            parentJob.cancel(parentException)
                        } else {
                            continuation = recomposer.workContinuation
                        }
                        recomposer.workContinuation = null
                        parentJob.invokeOnCompletion(MultiLambda(15, recomposer, cause))
                    } else {
                        recomposer.closeCause = parentException
                        recomposer.stateFlow.value = CompositionRecomposer.State.ShutDown
                    }
                }
                // This resume happens after the synchronized block, so whatever the continuation
                // runs does not hold stateLock.
                continuation?.resumeWith(Result.success(Unit))
            }
            // A null p1 gives false.
            20 -> return (receiver as Class<*>).isInstance(p1)
            21 -> {
                val sequence = receiver as ElementSequence
                var element = p1
                if (element == null) {
                    ElementChecks.reportNullElement(sequence, "null element found in ")
                    element = null
                }
                return element
            }
            22 -> {
                // Adapts a predicate over index and value to a single IndexedValue argument.
                val predicate = receiver as Function2<Any?, Any?, Any?>
                val entry = p1 as IndexedValue<*>
                return predicate.invoke(entry.index, entry.value) as Boolean
            }
            23 -> return (receiver as Array<*>).contains(p1)
            24 -> return (receiver as List<*>).contains(p1)
            // Ignores p1 and always returns the captured serializer.
            25 -> return receiver as KSerializer<*>
            26 -> (receiver as FloatSetter).setFloatValue(p1 as Float)
            27 -> (receiver as IntSetter).setIntValue(p1 as Int)
            28 -> (receiver as LongSetter).setLongValue(p1 as Long)
            else -> (receiver as ValueSetter).setValue(p1)
        }
        // Branches that only perform an action end here and yield Unit.
        return Unit
    }
}
