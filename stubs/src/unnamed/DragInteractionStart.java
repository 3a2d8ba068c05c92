// Stand-in: Compose foundation's DragInteraction.Start.
package unnamed;

public final class DragInteractionStart implements Interaction {
}
