// Stand-in: the minified scroll scope an animation drives; scrollBy answers the part of delta it consumed.
package unnamed;

public interface AnimationTarget {
    float scrollBy(float delta);
}
