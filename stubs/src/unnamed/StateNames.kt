// Stand-in: Compose runtime's MutableState of any value, as a typealias (Java users import the androidx type).
package unnamed

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
