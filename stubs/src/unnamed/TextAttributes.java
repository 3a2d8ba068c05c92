// Stand-in: Compose ui-text's TextStyle, span part: the base character style of a text element.
package unnamed;

public final class TextAttributes {
    public final SpanStyleValue spanStyle;

    public TextAttributes(SpanStyleValue spanStyle) {
        this.spanStyle = spanStyle;
    }
}
