// Stand-in: the maps library's marker-icon factory, once a map initialized it (factory; see
// MapSurface).
package unnamed;

public final class IconFactoryHolder {
    public static IBitmapDescriptorFactory factory;

    private IconFactoryHolder() {}
}
