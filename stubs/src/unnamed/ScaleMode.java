// Stand-in: an image loader's scale mode: FILL covers the target, FIT fits inside it.
package unnamed;

public enum ScaleMode {
    FILL, FIT
}
