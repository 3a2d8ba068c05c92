// Stand-in: the minified holder of a window's motion duration scale (e; none when animations are not scaled).
package unnamed

class yz1(@JvmField var e: MotionDurationScaleImpl?)
