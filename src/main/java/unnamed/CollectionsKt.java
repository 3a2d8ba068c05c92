/*
 * Collection helpers. addAll copies an iterable into a destination, using one bulk addAll when the
 * source is already a Collection and an element loop otherwise. removeFirst pops index 0 of an
 * ArrayList.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionsKt extends CollectionsFacade {
    public static void addAll(Iterable iterable, AbstractCollection destination) {
        // These getClass calls make a null argument fail with NullPointerException before anything
        // is copied.
        destination.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            destination.addAll((Collection) iterable);
            return;
        }
        for (Object item : iterable) {
            destination.add(item);
        }
    }

    public static Object removeFirst(ArrayList list) {
        if (!list.isEmpty()) {
            return list.remove(0);
        }
        // The null return is reached only if throwNoSuchElement returns normally.
        Errors.throwNoSuchElement("List is empty.");
        return null;
    }
}
