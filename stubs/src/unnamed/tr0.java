// Stand-in: the minified name of Compose foundation's HoverInteraction.Enter.
package unnamed;

public final class tr0 implements hw0 {
}
