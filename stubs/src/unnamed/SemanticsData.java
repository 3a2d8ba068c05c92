// Stand-in: Compose ui's SemanticsConfiguration holder of a node (unmergedConfig).
package unnamed;

public final class SemanticsData {
    public final PropertyMap properties;

    public SemanticsData(PropertyMap properties) {
        this.properties = properties;
    }
}
