// Stand-in: DataStore's MIGRATE_ALL_KEYS marker: the one set that means "every stored key", told by identity.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MigrationKeys {
    public static final Set<String> ALL = new LinkedHashSet<>();

    private MigrationKeys() {}
}
