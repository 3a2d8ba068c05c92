// Stand-in: the owner handle (a saved-state bundle handler) that an OwnerProvider wraps.
package unnamed;

public interface OwnerHandle {
}
