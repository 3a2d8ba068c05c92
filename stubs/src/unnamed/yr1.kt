// Stand-in: the minified holder of Compose foundation's LocalPinnableContainer (a: the pinnable item around the
// content, none by default).
package unnamed

object yr1 {
    @JvmField val a = ProvidableLocal { null }
}
