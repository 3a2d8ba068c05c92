// Stand-in: a composable lambda with a receiver scope, (scope, composer, changed) -> Unit, as the card and column
// contents of the request screens are.
package unnamed;

public interface OfferContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
