// Compiles with ChatHelpers.kt and ProsMapContentLambda.java: it stays on build-excludes.txt until they leave it.
package unnamed

/** The pros map's content lambda class (ProsMapContentLambda, its default kind: the markers). */
typealias m10 = ProsMapContentLambda

/** ProsMapScreen's restart block (kind 1): composes it again with the same arguments. */
class ar1(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val onBack: im0,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : xm0 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        ChatHelpers.ProsMapScreen(viewModel, onBack, p1 as vw, StringResolver.updateChangedFlags(changed or 1))
        return Unit
    }
}
