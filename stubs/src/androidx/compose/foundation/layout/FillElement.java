// Stand-in: compose-foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize), private in the library.
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class FillElement extends UiModifier {
    public final boolean width;
    public final boolean height;

    public FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
