// Stand-in: the name under which the app's code reads a node's composition locals: the runtime's CompositionLocalMap.
package unnamed

typealias AttachOwner = androidx.compose.runtime.CompositionLocalMap
