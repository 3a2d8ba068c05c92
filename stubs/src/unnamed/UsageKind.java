// Stand-in: Compose ui's LayoutNode.UsageByParent: how the parent used the node's measurement.
package unnamed;

public enum UsageKind {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
