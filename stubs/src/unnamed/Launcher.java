// Stand-in: activity-compose's ManagedActivityResultLauncher with the part of ComponentActivity's
// result registry it needs: launch starts the contract's activity (or asks for the permission) on the host
// activity, which hands results back through deliverResult / deliverPermissions.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class Launcher implements RememberObserver {
    private static final Map<Integer, Launcher> ACTIVE = new HashMap<>();
    private static int nextRequestCode = 0x4c00;

    private final int requestCode = nextRequestCode++;
    ResultContract contract;
    Function1<Object, ?> onResult;
    Context context;

    public void launch(Object input) {
        Activity activity = (Activity) context;
        if (contract instanceof PickImagesContract) {
            // The launch input is ignored and the system photo picker always opens for images
            // only, whereas activity-compose's visual-media contracts take the media type from the
            // input.
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
            int max = ((PickImagesContract) contract).maxItems;
            if (max > 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
            activity.startActivityForResult(intent, requestCode);
        } else {
            String permission = (String) input;
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                onResult.invoke(true);
            } else {
                activity.requestPermissions(new String[] {permission}, requestCode);
            }
        }
    }

    /** The host activity's onActivityResult: true when a launcher took the result. */
    public static boolean deliverResult(int requestCode, int resultCode, Intent data) {
        // A result for a launcher that is not remembered at that moment is dropped (false),
        // whereas ActivityResultRegistry keeps it pending until a callback registers.
        Launcher launcher = ACTIVE.get(requestCode);
        if (launcher == null) return false;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        launcher.onResult.invoke(uris);
        return true;
    }

    /** The host activity's onRequestPermissionsResult. */
    public static boolean deliverPermissions(int requestCode, int[] grantResults) {
        Launcher launcher = ACTIVE.get(requestCode);
        if (launcher == null) return false;
        launcher.onResult.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        return true;
    }

    @Override
    public void onRemembered() {
        ACTIVE.put(requestCode, this);
    }

    @Override
    public void onForgotten() {
        ACTIVE.remove(requestCode);
    }

    @Override
    public void onAbandoned() {
        ACTIVE.remove(requestCode);
    }
}
