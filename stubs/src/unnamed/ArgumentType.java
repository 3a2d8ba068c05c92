// Stand-in: navigation's NavType: how a route's text becomes the argument's value (null: it does not parse).
package unnamed;

public abstract class ArgumentType {
    public abstract Object parse(String value);
}
