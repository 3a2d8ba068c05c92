// Stand-in: Compose ui's DelegatableNode: anything that is, or is delegated to by, a Modifier.Node.
package unnamed;

public interface ModifierNodeRef {
}
