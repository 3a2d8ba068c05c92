// Stand-in: ui-unit's TextUnit.Unspecified as its packed value (no unit, NaN), from ui-unit's own packing.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = androidx.compose.ui.unit.TextUnitKt.pack(0L, Float.NaN);

    private TextUnits() {}
}
