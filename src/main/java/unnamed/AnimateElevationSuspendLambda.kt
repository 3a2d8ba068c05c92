package unnamed

class AnimateElevationSuspendLambda(
    @JvmField val elevation: wc,
    @JvmField val target: Float,
    @JvmField val animate: Boolean,
    placeholder: dc1?,
    @JvmField val interaction: Interaction?,
    completion: rz?
) : zg2(2, completion), xm0 {
    /**
     * 0 means not started, 1 means suspended in a direct set, 2 means suspended in an animated
     * move. Either resume finishes with unit.
     */
    @JvmField var label: Byte = 0

    override fun h(scopeArg: Any?, completionArg: Any?): Any? {
        val scope = scopeArg as e10
        return (l(completionArg as rz, scope) as AnimateElevationSuspendLambda).o(dp2.a)
    }

    override fun l(completion: rz?, value: Any?): rz {
        // The copy always gets null for placeholder; elevation, target, animate and interaction
        // carry over.
        return AnimateElevationSuspendLambda(elevation, target, animate, null, interaction, completion)
    }

    override fun o(result: Any?): Any? {
        val label = this.label
        val unit = dp2.a
        var spec: sn2? = null
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    dc1.F(result)
                    return unit
                }
                unnamed.f.u("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            dc1.F(result)
            return unit
        }
        dc1.F(result)
        val elevation = this.elevation
        val current = (elevation.e.value as h90).e
        val target = this.target
        // When current already equals the target under h90.a, nothing runs and unit is returned.
        if (!h90.a(current, target)) {
            val animate = this.animate
            val suspended = f10.COROUTINE_SUSPENDED
            // With animate false the value is set without any animation spec.
            if (!animate) {
                // Jump straight to the target value.
                val targetValue = h90(target)
                this.label = 1
                if (elevation.e(this, targetValue) !== suspended) {
                    return unit
                }
            } else {
                val previous = (elevation.e.value as h90).e
                val from: Any?
                if (h90.a(previous, 0.0f)) {
                    from = PressEvent(0L)
                } else if (h90.a(previous, 1.0f)) {
                    from = HoverInteractionEnter()
                } else if (h90.a(previous, 0.0f)) {
                    from = FocusInteractionFocus()
                } else {
                    from = null
                }
                this.label = 2
                val exitSpec = wb0.b
                val enterSpec = wb0.a
                val interaction = this.interaction
                // Pick the animation spec from the new interaction, or else from the previous one.
                if (interaction != null) {
                    if (interaction is PressEvent || interaction is DragInteractionStart || interaction is HoverInteractionEnter || interaction is FocusInteractionFocus) {
                        spec = enterSpec
                    }
                } else if (from != null) {
                    if (from !is PressEvent && from !is DragInteractionStart) {
                        if (from is HoverInteractionEnter) {
                            spec = wb0.c
                        } else if (from is FocusInteractionFocus) {
                            spec = exitSpec
                        }
                    } else {
                        spec = exitSpec
                    }
                }
                var outcome: Any?
                if (spec != null) {
                    outcome = wc.a(elevation, h90(target), spec, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                } else {
                    outcome = elevation.e(this, h90(target))
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
            }
            return suspended
        }
        return unit
    }
}
