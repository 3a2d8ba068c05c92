// Stand-in: ui-unit's default Constraints() (0..Infinity on both axes), packed.
package unnamed;

public final class ConstraintDefaults {
    public static final long DEFAULT = Pack.constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    private ConstraintDefaults() {}
}
