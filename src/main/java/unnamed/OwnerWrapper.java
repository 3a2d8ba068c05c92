/*
 * Holds an OwnerHandle so it can be supplied as an OwnerProvider.
 */
package unnamed;

public final class OwnerWrapper implements OwnerProvider {
    public final OwnerHandle owner;

    public OwnerWrapper(OwnerHandle owner) {
        this.owner = owner;
    }
}
