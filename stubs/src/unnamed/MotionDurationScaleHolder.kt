// Stand-in: a window's motion duration scale (e; none when animations are not scaled).
package unnamed

class MotionDurationScaleHolder(@JvmField var e: MotionDurationScaleImpl?)
