// Stand-in: Compose foundation's HoverInteraction.Enter.
package unnamed;

public final class HoverInteractionEnter implements Interaction {
}
