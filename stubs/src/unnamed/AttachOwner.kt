// Stand-in: the name under which the app's code reads a node's composition locals: our CompositionLocalMap (Owner).
package unnamed

typealias AttachOwner = CompositionLocalMap
