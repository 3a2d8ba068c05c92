// Stand-in: one of the Kotlin stdlib's collection file-facade classes that CollectionsKt's helpers extend.
package unnamed;

public abstract class CollectionsFacade {
}
