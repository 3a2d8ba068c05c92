// Stand-in: the builder of a styled text for an element without a Spanned (the compiled form of a call with
// defaulted arguments: bit 2 paragraph style, bit 4 font resolver).
package unnamed;

public final class RichTextFactory {
    private RichTextFactory() {}

    public static TextBuilder create(StyledText owner, ParagraphStyle paragraphStyle, int mask) {
        return new TextBuilder(owner.getAttributes(), (mask & 2) != 0 ? null : paragraphStyle, (FontResolver) null);
    }
}
