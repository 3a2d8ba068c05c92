// Stand-in: Compose ui's CompositionLocalConsumerModifierNode: a modifier node that reads composition locals.
package unnamed;

public interface CompositionLocalConsumerNode extends ModifierNodeRef {
}
