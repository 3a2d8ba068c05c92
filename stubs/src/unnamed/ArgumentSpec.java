// Stand-in: navigation's NavArgument: the argument's type.
package unnamed;

public final class ArgumentSpec {
    public final ArgumentType type;

    public ArgumentSpec(ArgumentType type) {
        this.type = type;
    }
}
