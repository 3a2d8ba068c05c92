// Stand-in: navigation's NamedNavArgument, as navArgument("id") { type = ... } builds it: the one argument name the
// app's routes use is "id".
package unnamed;

public final class NamedArgument {
    public final String name = "id";
    public final ArgumentSpec spec;

    public NamedArgument(ArgumentSpec spec) {
        this.spec = spec;
    }
}
