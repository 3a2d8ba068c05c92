/*
 * A java.lang.reflect.WildcardType with exactly one upper bound and at most one lower bound. A
 * lower bound forces the upper bound to Object, which matches "? super X". Equality goes through
 * Gson's helper, and toString prints "?", "? extends X" or "? super X".
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound, or any upper bound count other than one, is rejected through
        // Errors, followed by throw null.
        if (lowerBounds.length > 1) {
            Errors.illegalArgument();
            throw null;
        } else if (upperBounds.length != 1) {
            Errors.illegalArgument();
            throw null;
        } else if (lowerBounds.length == 1) {
            // Null checks the bound before it is checked for being a primitive.
            lowerBounds[0].getClass();
            GsonTypes.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                Errors.illegalArgument();
                throw null;
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            // With no lower bound, the single upper bound is kept as given and lowerBound stays
            // null.
            upperBounds[0].getClass();
            GsonTypes.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && $Gson$Types.equals(this, (WildcardType) obj);
    }

    public final Type[] getLowerBounds() {
        Type lower = this.lowerBound;
        // With no lower bound, the shared empty array is returned and not a new one.
        return lower != null ? new Type[]{lower} : GsonTypes.EMPTY_TYPES;
    }

    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type lower = this.lowerBound;
        // Addition binds tighter than XOR, so this is (upper + 31) ^ (lower + 31, or 1 when there
        // is none). An upper hash of 0 with no lower bound gives 31 ^ 1 = 30.
        return this.upperBound.hashCode() + 31 ^ (lower != null ? lower.hashCode() + 31 : 1);
    }

    public final String toString() {
        Type lower = this.lowerBound;
        if (lower != null) {
            // A lower bound wins over the upper one, which in that case is always Object.
            return "? super " + $Gson$Types.typeToString(lower);
        }
        Type upper = this.upperBound;
        if (upper == Object.class) {
            return "?";
        }
        return "? extends " + $Gson$Types.typeToString(upper);
    }
}
