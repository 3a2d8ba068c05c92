// Stand-in: the minified holder (a Ref.FloatRef) of the value an animation has applied so far.
package unnamed;

public final class AnimationInput {
    public float value;
}
