/*
 * Judges a text range against glyph metadata and exposes a value.
 */
package unnamed;

public interface SegmentChecker {
   Object getValue();

   boolean isSegmentValid(CharSequence text, int start, int end, GlyphMetadata metadata);
}
