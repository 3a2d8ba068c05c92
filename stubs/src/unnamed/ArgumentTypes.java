// Stand-in: navigation's NavType.LongType (ID_TYPE), the type of the routes' {id}.
package unnamed;

public final class ArgumentTypes {
    public static final ArgumentType ID_TYPE = new ArgumentType() {
        @Override
        public Object parse(String value) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    private ArgumentTypes() {}
}
