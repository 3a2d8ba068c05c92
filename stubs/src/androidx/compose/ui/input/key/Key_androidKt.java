// Stand-in: compose-ui's Key(nativeKeyCode): the Key value of an Android key code (ChatHelpers.keyOf).
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    private Key_androidKt() {}

    public static long Key(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
