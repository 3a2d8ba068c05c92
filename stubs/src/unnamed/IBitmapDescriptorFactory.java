// Stand-in: the maps library's marker-icon factory interface (its proxy is IconFactoryProxy).
package unnamed;

import android.os.IInterface;

public interface IBitmapDescriptorFactory extends IInterface {
    String DESCRIPTOR = "unnamed.c43";
}
