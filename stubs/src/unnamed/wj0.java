// Stand-in: the minified name of Compose foundation's FocusInteraction.Focus.
package unnamed;

public final class wj0 implements hw0 {
}
