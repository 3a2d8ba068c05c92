// Stand-in: the maps library's marker-icon factory under its minified holder, once a map initialized it (m; see
// MapSurface).
package unnamed;

public final class sn {
    public static IBitmapDescriptorFactory m;

    private sn() {}
}
