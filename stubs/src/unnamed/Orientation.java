// Stand-in: Compose foundation's Orientation of a scrollable or a list.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
