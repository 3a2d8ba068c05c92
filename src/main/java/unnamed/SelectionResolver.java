package unnamed;

public interface SelectionResolver {
    boolean isEnabled();
    long computeKey(ValueVector linkDrawer, ValueVector summary, ValueVector roundLinkDrawer);
    ValueVector resolveUnselected(long key, ValueVector linkDrawer, ValueVector summary, ValueVector roundLinkDrawer);
    ValueVector resolveSelected(long key, ValueVector linkDrawer, ValueVector summary, ValueVector roundLinkDrawer);

    default ValueVector resolveFinal(ValueVector linkDrawer, ValueVector summary, ValueVector roundLinkDrawer) {
        long key = computeKey(linkDrawer, summary, roundLinkDrawer);
        return resolveUnselected(key, linkDrawer, summary, roundLinkDrawer);
    }
}
