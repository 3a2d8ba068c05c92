// Stand-in: a window's motion duration scale (durationScale; none when animations are not scaled).
package unnamed

class MotionDurationScaleHolder(@JvmField var durationScale: MotionDurationScaleImpl?)
