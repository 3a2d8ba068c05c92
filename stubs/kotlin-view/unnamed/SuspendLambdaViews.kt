// Compile-time view for kotlinc only: the shapes of stubs/java/unnamed/{SuspendLambda, SuspendLambda2, zg2,
// RestrictedSuspendLambda}.java without their stdlib superclasses, whose invokeSuspend(Result) kotlinc would ask
// the app's lambdas to implement. javac compiles the real classes afterwards, over these class files.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * Reading context or calling resumeWith throws here. Kotlin's SuspendLambda instead takes its
     * context from its completion and runs invokeSuspend in resumeWith.
     */
    override val context: CoroutineContext get() = throw UnsupportedOperationException()

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException()

    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> = throw UnsupportedOperationException()

    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class SuspendLambda2(arity: Int, completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = throw UnsupportedOperationException()

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException()

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = throw UnsupportedOperationException()

    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class zg2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun h(p1: Any?, p2: Any?): Any?

    abstract fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun o(result: Any?): Any?

    open operator fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()

    final override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException()
}

abstract class RestrictedSuspendLambda(completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = throw UnsupportedOperationException()

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException()

    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> = throw UnsupportedOperationException()

    abstract fun invokeSuspend(result: Any?): Any?
}
