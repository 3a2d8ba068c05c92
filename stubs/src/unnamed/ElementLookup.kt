// Stand-in: Compose ui's currentValueOf for a composition local element, read from a node's composition locals.
package unnamed

object ElementLookup {
    @JvmStatic fun find(locals: CompositionLocalMap?, element: PointerInputElement): Any? = locals?.map?.get(element.local)
}
