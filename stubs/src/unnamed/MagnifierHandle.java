// Stand-in: Compose foundation's PlatformMagnifier: shows the magnifier with a zoom, a centre and a size (packed).
package unnamed;

public interface MagnifierHandle {
    void show(float zoom, long center, long size);
}
