/*
 * Final, concrete subclass of AdapterHolderBase that adds no members of its own.
 */
package unnamed;

public final class DefaultAdapterHolder extends AdapterHolderBase {}
