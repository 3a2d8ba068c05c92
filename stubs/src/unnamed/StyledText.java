// Stand-in: a text element that carries its base attributes (its TextStyle).
package unnamed;

public interface StyledText {
    TextAttributes getAttributes();
}
