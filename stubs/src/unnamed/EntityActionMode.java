// Stand-in: Compose ui's FocusDirection (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit).
package unnamed;

public final class EntityActionMode {
    public final int value;

    public EntityActionMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityActionMode && ((EntityActionMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
