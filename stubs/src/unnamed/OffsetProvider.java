// Stand-in: the minified interface that gives the distance an animated scroll covers for an amount.
package unnamed;

public interface OffsetProvider {
    float offsetFor(long amount);
}
