// Stand-in: Kotlin-only minified names of maps-compose types, joined to the classes that stand for them.
package unnamed

typealias gp = MapCameraState
typealias d22 = MarkerColor
