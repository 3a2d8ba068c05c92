// Stand-in: minified names of Compose runtime state types, as typealiases (Java users import the androidx type).
package unnamed

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
