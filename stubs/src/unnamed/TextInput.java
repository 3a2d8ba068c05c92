// Stand-in: the plain text a styled text is built for (what the text element shows when no Spanned is given).
package unnamed;

public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }
}
