package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A photo of the request form (also FieldEntry): key is where it came from (the picked Uri, or its address when
 * loaded), state holds its uploaded address (null until the upload ends) and uploading says whether it is still
 * being sent.
 */
public final class PhotoItem {
    public final String key;
    public final MutableState state;
    public final MutableState uploading;

    public PhotoItem(String key, String url) {
        this.key = key;
        this.state = ComposeHelper.mutableStateOf(url);
        this.uploading = ComposeHelper.mutableStateOf(url == null);
    }
}
