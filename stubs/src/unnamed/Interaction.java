// Stand-in: Compose foundation's Interaction (a press, hover, focus or drag that a component shows).
package unnamed;

public interface Interaction {
}
