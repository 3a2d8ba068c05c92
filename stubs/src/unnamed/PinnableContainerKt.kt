// Stand-in: Compose foundation's LocalPinnableContainer: the pinnable item around the content, none by default.
package unnamed

object PinnableContainerKt {
    @JvmField val LocalPinnableContainer = ProvidableLocal { null }
}
