/*
 * Five coroutine bodies share a set of generic fields whose meaning depends on variant. h casts
 * its arguments, asks l for a fresh instance bound to the given completion, and runs that
 * instance's o with Unit. l copies the captured values into the new instance. o keeps progress
 * across a suspension in started, and variants 0 and 4 also use receiver and extra. The bodies
 * update Compose MutableState holders with results from ProfileRepository or RequestRepository,
 * launch an animation for each value taken from a channel, or run a Recomposer loop and then
 * cancel a job and remove a lifecycle observer.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Recomposer
import com.belrotro.homecrafter.data.model.RequestsListResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

// Several coroutine bodies share this class; [variant] selects which one runs.
class HomeFeedSuspendLambda : zg2, Function2<Any?, Any?, Any?> {
    // Set once the body has been entered and suspended at least once.
    @JvmField var started = false
    /**
     * variant picks the body o runs: 0 reads a channel, 1 and 2 send requests through
     * ProfileRepository, 3 submits through RequestRepository, any other value runs the Recomposer while an
     * observer is registered.
     */
    @JvmField val variant: Byte
    /**
     * receiver holds the repository or holder passed in for variants 1 to 4. In variant 0 it holds
     * the channel iterator once the body has started.
     */
    @JvmField var receiver: Any? = null
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var extra: Any? = null
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        repo: ProfileRepository,
        isLoadingState: MutableState,
        inlineError: MutableState,
        showLocationBanner: MutableState,
        showRequestsPaywall: MutableState,
        clientRequests: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The location-banner state goes into extra so that first to fourth line up with what o
        // reads for variant 2: loading flag, inline error, paywall and request list.
        variant = 2
        receiver = repo
        first = isLoadingState
        second = inlineError
        extra = showLocationBanner
        third = showRequestsPaywall
        fourth = clientRequests
    }

    /**
     * Variant 0 leaves receiver and extra unset here. l puts the scope into extra, and o later
     * stores the iterator in receiver.
     */
    constructor(channel: Channel<Any?>, animatable: DpAnimatable, specState: MutableState, listenerState: MutableState, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        third = channel
        fourth = animatable
        first = specState
        second = listenerState
    }

    /**
     * The observer goes into first and the view into second, the slots o reads for variant 4.
     */
    constructor(holder: MotionDurationScaleHolder, runner: Recomposer, host: LifecycleHost, observer: StateObserver, view: View, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 4
        receiver = holder
        third = runner
        fourth = host
        first = observer
        second = view
    }

    /**
     * Variants 1 and 3 are built through this constructor. extra is the success text for variant 1
     * and the MutableIntState id for variant 3.
     */
    constructor(
        receiver: Any?,
        extra: Any?,
        firstState: MutableState,
        secondState: MutableState,
        thirdState: MutableState,
        fourthState: MutableState,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.extra = extra
        first = firstState
        second = secondState
        third = thirdState
        fourth = fourthState
    }

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        // Every variant takes the same path; the branches differ only in which variant the new
        // instance carries.
        return when (variant.toInt()) {
            0 -> (l(completion, scope) as HomeFeedSuspendLambda).o(unit)
            1 -> (l(completion, scope) as HomeFeedSuspendLambda).o(unit)
            2 -> (l(completion, scope) as HomeFeedSuspendLambda).o(unit)
            3 -> (l(completion, scope) as HomeFeedSuspendLambda).o(unit)
            else -> (l(completion, scope) as HomeFeedSuspendLambda).o(unit)
        }
    }

    /**
     * Each new instance comes from a constructor, so started starts false. value, the scope, is
     * stored in extra only for variants 0 and 4, the ones that use it.
     */
    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        val first = this.first
        val fourth = this.fourth
        val third = this.third
        when (variant.toInt()) {
            0 -> {
                val lambda = HomeFeedSuspendLambda(third as Channel<Any?>, fourth as DpAnimatable, first as MutableState, second as MutableState, completion)
                lambda.extra = value
                return lambda
            }
            1 -> return HomeFeedSuspendLambda(
                receiver as ProfileRepository, extra as String,
                first as MutableState, second as MutableState, third as MutableState, fourth as MutableState, completion, 1
            )
            2 -> return HomeFeedSuspendLambda(
                receiver as ProfileRepository,
                first as MutableState, second as MutableState, extra as MutableState, third as MutableState, fourth as MutableState, completion
            )
            3 -> return HomeFeedSuspendLambda(
                receiver as RequestRepository, extra as MutableIntState,
                first as MutableState, second as MutableState, third as MutableState, fourth as MutableState, completion, 3
            )
            else -> {
                val lambda = HomeFeedSuspendLambda(receiver as MotionDurationScaleHolder, third as Recomposer, fourth as LifecycleHost, first as StateObserver, second as View, completion)
                lambda.extra = value
                return lambda
            }
        }
    }

    override fun o(result: Any?): Any? {
        val variant = this.variant
        val third = this.third
        val second = this.second
        var suspended: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        val fourth = this.fourth
        val first = this.first
        when (variant.toInt()) {
            0 -> {
                // For every element received, launch work with the most recent value still queued.
                val channel = third as Channel<Any?>
                val started = this.started
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = receiver as ChannelIterator<Any?>
                    scope = extra as CoroutineScope
                    Results.throwOnFailure(result)
                    hasNext = result
                } else {
                    Results.throwOnFailure(result)
                    scope = extra as CoroutineScope
                    iterator = channel.iterator()
                    // Both are stored before hasNext(this), because resuming after a suspension can only
                    // find them here.
                    extra = scope
                    receiver = iterator
                    this.started = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // The loop keeps going as long as hasNext answers without suspending. A false
                // answer ends the body with Unit once the channel has no more elements.
                do {
                    if (!(hasNext as Boolean)) {
                        suspended = unit
                        break
                    }
                    val item = iterator.next()
                    // A ChannelFailed result from tryReceiveOrFailed() means no further element was queued, so the received
                    // item is used. Otherwise the newer element wins and item is dropped.
                    var latest = channel.tryReceiveOrFailed()
                    if (latest is ChannelFailed) {
                        latest = null
                    }
                    val target = latest ?: item
                    // Each chosen target starts a separate AnimateToTargetLambda in scope,
                    // together with the animatable and both states.
                    ComposeHelper.launch(scope, null, AnimateToTargetLambda(target, fourth as DpAnimatable, first as MutableState, second as MutableState, null, 1), 3)
                    // These fields are stored again before every hasNext, because any of those
                    // calls may suspend.
                    extra = scope
                    receiver = iterator
                    this.started = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    response = result
                } else {
                    Results.throwOnFailure(result)
                    val auth = (receiver as ProfileRepository).authRepository
                    // The trimmed text from first is what gets sent. On success, second receives
                    // extra rather than that trimmed text.
                    val text = ((first as MutableState).value as String).trim().toString()
                    // started is set before the call, so a resume takes the other branch with
                    // result as the ApiResult.
                    this.started = true
                    response = auth.executeRequest(RepositoryTextCall(auth, text, null, 2), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    (second as MutableState).value = extra as String
                } else {
                    if (outcome !is ApiFailure) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    (third as MutableState).value = outcome.message
                }
                (fourth as MutableState).value = false
                return unit
            }
            2 -> {
                val clientRequests = fourth as MutableState
                val showRequestsPaywall = third as MutableState
                val showLocationBanner = extra as MutableState
                val inlineError = second as MutableState
                val isLoadingState = first as MutableState
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    response = result
                } else {
                    Results.throwOnFailure(result)
                    // The loading flag, inline error and both banners are reset before the
                    // request, so an earlier failure does not stay visible while the request is in
                    // flight.
                    isLoadingState.value = true
                    inlineError.value = null
                    val hidden = false
                    showLocationBanner.value = hidden
                    showRequestsPaywall.value = hidden
                    val auth = (receiver as ProfileRepository).authRepository
                    this.started = true
                    response = auth.executeRequest(RepositoryCall(auth, null, 2), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    clientRequests.value = (outcome.data as RequestsListResponse).requests
                } else {
                    if (outcome !is ApiFailure) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    val message = outcome.message
                    // The subscription code is checked first, so it wins over a message that also
                    // mentions location. The list is also replaced with emptyList().
                    if (ComposeHelper.areEqual(outcome.code, "subscription_required")) {
                        showRequestsPaywall.value = true
                        clientRequests.value = emptyList<Nothing>()
                    } else if (message.contains("location", true)) {
                        showLocationBanner.value = true
                    } else {
                        inlineError.value = message
                    }
                }
                // The loading flag is cleared on every outcome that reaches this point.
                isLoadingState.value = false
                return unit
            }
            3 -> {
                val done = second as MutableState
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    response = result
                } else {
                    Results.throwOnFailure(result)
                    val repository = receiver as RequestRepository
                    val id = (extra as MutableIntState).intValue
                    val text = ((first as MutableState).value as String).trim().toString()
                    // isBlank decides when the submission carries null instead of the text.
                    val message = if (text.isBlank()) null else text
                    this.started = true
                    // The id is read from the MutableIntState once, at the start, and passed to
                    // submit together with the message, or null.
                    response = repository.submit(id, message, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as ApiResult
                if (outcome is ApiSuccess) {
                    done.value = true
                } else {
                    if (outcome !is ApiFailure) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    val message = outcome.message
                    // An "already" or "duplicate" error still counts as done.
                    if (!message.contains("already", true) && !message.contains("duplicate", true)) {
                        (third as MutableState).value = message
                    } else {
                        done.value = true
                    }
                }
                (fourth as MutableState).value = false
                return unit
            }
            else -> {
                // On every exit path the job is cancelled and the observer removed from host.lifecycle:
                // on normal finish, on resume, and on failure.
                val observer = first as StateObserver
                val host = fourth as LifecycleHost
                val started = this.started
                var job: Job?
                if (!started) {
                    Results.throwOnFailure(result)
                    val scope = extra as CoroutineScope
                    job = null
                    val outcome: Any?
                    try {
                        val holder = (receiver as MotionDurationScaleHolder).durationScale
                        // The system animation scale is read only when the holder has a
                        // durationScale. Its current value is applied at once, and ListStateEffect
                        // is launched in scope with the flow and the holder.
                        if (holder != null) {
                            val scale = AnimationScaleFlow.getAnimationScaleFlowFor((second as View).context.applicationContext)
                            val scaleValue = scale.value
                            holder.scaleFactorState.floatValue = scaleValue
                            job = ComposeHelper.launch(scope, null, ListStateEffect(scale, holder, null, 29), 3)
                        } else {
                            job = null
                        }
                        val runner = third as Recomposer
                        // The job is saved in extra before the suspending call, because a resume
                        // can only find it there.
                        extra = job
                        this.started = true
                        val task = RecomposeLoop(runner, null)
                        val clock = FrameClocks.monotonicFrameClock(this.context)
                        // withContext runs the runner's loop on runner.loopContext, using the
                        // monotonic frame clock taken from this coroutine's context.
                        outcome = ComposeHelper.withContext(runner.loopContext, StartEffectLambda(runner, task, clock, null), this)
                    } catch (e: Throwable) {
                        job?.cancel(null)
                        host.lifecycle.removeObserver(observer)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the job comes back from extra and result carries the outcome of
                    // withContext.
                    job = extra as Job?
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        job?.cancel(null)
                        host.lifecycle.removeObserver(observer)
                        throw e
                    }
                }
                // On a normal finish, the scale job is cancelled and the observer is removed from
                // the host's lifecycle.
                job?.cancel(null)
                host.lifecycle.removeObserver(observer)
                return unit
            }
        }
    }
}
