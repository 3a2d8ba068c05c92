// Stand-in: emoji2's EmojiMetadata (TypefaceEmojiRasterizer): the glyph an emoji sequence maps to in the emoji font,
// and the Android API level that added it.
package unnamed;

public final class GlyphMetadata {
    public final int glyphId;
    public final int sdkAdded;

    public GlyphMetadata(int glyphId, int sdkAdded) {
        this.glyphId = glyphId;
        this.sdkAdded = sdkAdded;
    }
}
