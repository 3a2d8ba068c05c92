// Stand-in: Compose ui-text's TextGeometricTransform (horizontal scale and skew).
package unnamed

data class GeometricTransformValue(val scaleX: Float, val skewX: Float)
