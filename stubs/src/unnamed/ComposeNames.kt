// Stand-in: Kotlin-only minified names of Compose runtime, ui, foundation and activity types, joined to the classes
// that stand for them.
package unnamed

/** The restart block under its minified name (see RestartScope.updateBlock). */
var RestartScope.d: Function2<Any?, Any?, Any?>?
    get() = @Suppress("UNCHECKED_CAST") (updateBlock as Function2<Any?, Any?, Any?>?)
    set(value) {
        updateBlock = value
    }

