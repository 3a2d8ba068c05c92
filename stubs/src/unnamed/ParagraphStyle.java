// Stand-in: Compose ui-text's ParagraphStyle: text alignment (Compose's TextAlign values) and line height (a packed
// TextUnit) of a paragraph.
package unnamed;

public final class ParagraphStyle {
    public final int textAlign;
    public final long lineHeight;

    public ParagraphStyle(int textAlign, long lineHeight) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyle && ((ParagraphStyle) other).textAlign == textAlign
                && ((ParagraphStyle) other).lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return textAlign * 31 + Long.hashCode(lineHeight);
    }
}
