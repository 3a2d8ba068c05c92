// Stand-in: the fields of a concurrency library's future and waiter (AbstractFutureState, Waiter) under their
// minified names.
package unnamed


/** The future's value. */
var AbstractFutureState.e: Any?
    get() = value
    set(update) {
        value = update
    }

/** The head of the future's listener stack. */
var AbstractFutureState.f: Listener?
    get() = listeners
    set(update) {
        listeners = update
    }

/** The head of the future's waiter stack. */
var AbstractFutureState.g: Waiter?
    get() = waiters
    set(update) {
        waiters = update
    }

/** The waiting thread. */
var Waiter.a: Thread?
    get() = thread
    set(update) {
        thread = update
    }

/** The next waiter down the stack. */
var Waiter.b: Waiter?
    get() = next
    set(update) {
        next = update
    }
