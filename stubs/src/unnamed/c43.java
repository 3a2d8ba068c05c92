// Stand-in: the maps library's marker-icon factory interface (IBitmapDescriptorFactory; its proxy is a33).
package unnamed;

import android.os.IInterface;

public interface c43 extends IInterface {
    String DESCRIPTOR = "unnamed.c43";
}
