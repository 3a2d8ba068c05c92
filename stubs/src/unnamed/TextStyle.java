// Stand-in: Compose's TextStyle, reduced to what the views show: size in sp and weight.
package unnamed;

public class TextStyle {
    public final float fontSizeSp;
    public final boolean bold;

    public TextStyle(float fontSizeSp, boolean bold) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
    }
}
