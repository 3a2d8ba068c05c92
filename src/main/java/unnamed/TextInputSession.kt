/*
 * Starts a text input session from an attached compose node, but only when no pointerElement is
 * found in its layout's CompositionLocalMap. In that case block is passed to the SessionHostImpl
 * behind runInputSession.
 */
package unnamed

@JvmField
val pointerElement: PointerInputElement = PointerInputElement(PointerPolicy.DEFAULT, 1.toByte())

suspend fun ComposeHost.establishTextInputSession(
    block: Function2<Any?, Any?, Any?>
): Nothing {
    if (node.isAttached) {
        val host = HostLookup.sessionHost(this)
        val locals = HostLookup.layoutHost(this).locals as CompositionLocalMap
        if (ElementLookup.find(locals, pointerElement) == null) {
            host.runInputSession(block)
        }
        InterceptorErrors.unsupported()
    }
    error("establishTextInputSession called from an unattached node")
}

suspend fun SessionHost.runInputSession(
    block: Function2<Any?, Any?, Any?>
): Nothing {
    (this as SessionHostImpl).startSession(block)
}
