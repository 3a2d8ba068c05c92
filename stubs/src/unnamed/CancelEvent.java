// Stand-in: Compose foundation's PressInteraction.Cancel: ends the press it names without a click.
package unnamed;

public final class CancelEvent implements Interaction {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
