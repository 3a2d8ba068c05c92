// Stand-in: Compose ui-text's FontFamily.Resolver as a styled text uses it: a family name to the font family a
// span style holds (null: the default family).
package unnamed;

public interface FontResolver {
    Object resolve(String familyName);
}
