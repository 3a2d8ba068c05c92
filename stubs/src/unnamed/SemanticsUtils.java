// Stand-in: Compose ui's SemanticsNode.isHidden: the node is marked invisible to the user.
package unnamed;

public final class SemanticsUtils {
    private SemanticsUtils() {}

    public static boolean isHidden(SemanticsNode node) {
        return node.data.properties.contains(SemanticsProperties.invisibleToUser);
    }
}
