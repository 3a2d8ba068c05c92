// Stand-in: the minified name of Compose's TextStyle; every style of the theme is one (see TextStyle).
package unnamed;

public class fl2 extends TextStyle {
    public fl2(float fontSizeSp, boolean bold) {
        super(fontSizeSp, bold);
    }
}
