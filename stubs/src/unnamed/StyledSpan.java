// Stand-in: a text element that is a paragraph: its attributes and its paragraph style.
package unnamed;

public interface StyledSpan extends StyledText {
    ParagraphStyle getParagraphStyle();
}
