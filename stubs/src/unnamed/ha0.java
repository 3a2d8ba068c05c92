// Stand-in: the minified name of Compose foundation's DragInteraction.Start.
package unnamed;

public final class ha0 implements hw0 {
}
