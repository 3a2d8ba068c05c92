package unnamed

/** A measure result that places nothing, for layout nodes built by hand in tests. */
internal val nothing = MeasureResult {}

/** A layout node measured at width x height and placed at (x, y), attached as the root or under parent. */
internal fun node(parent: LayoutNode?, x: Int, y: Int, width: Int, height: Int, vararg chain: ModifierNode): LayoutNode {
    val node = LayoutNode()
    node.nodes.setNodes(*chain)
    node.nodes.outerCoordinator.measured(ConstraintDefaults.DEFAULT, width, height, nothing)
    node.nodes.outerCoordinator.placeAt(IntOffsets.of(x, y), 0f, null)
    if (parent == null) node.attach(Any()) else parent.insertAt(parent.children().size, node)
    return node
}

/** The four limits packed in constraints c: min and max width, min and max height. */
internal fun limits(c: Long) = listOf(Bits.minWidth(c), Bits.maxWidth(c), Bits.minHeight(c), Bits.maxHeight(c))
