// Stand-in: Compose ui-text's AnnotatedString building for a text element: its base style over the whole text,
// its paragraph style if any, and, from a Spanned, the Android character styles turned into span styles (bold and
// italic, underline and strike-through, colours, relative size, typeface through the font resolver).
package unnamed;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import java.util.ArrayList;
import java.util.List;

public final class TextBuilder {
    private final TextAttributes attributes;
    private final Spanned spanned;
    private final ParagraphStyle paragraphStyle;
    private final FontResolver resolver;

    public TextBuilder(TextAttributes attributes, Spanned spanned, FontResolver resolver) {
        this.attributes = attributes;
        this.spanned = spanned;
        this.paragraphStyle = null;
        this.resolver = resolver;
    }

    public TextBuilder(TextAttributes attributes, ParagraphStyle paragraphStyle, FontResolver resolver) {
        this.attributes = attributes;
        this.spanned = null;
        this.paragraphStyle = paragraphStyle;
        this.resolver = resolver;
    }

    public RichText build(TextInput input) {
        String text = spanned != null ? spanned.toString() : input.text;
        List<StyleRange> spanStyles = new ArrayList<>();
        if (attributes != null && attributes.spanStyle != null) spanStyles.add(new StyleRange(0, text.length(), attributes.spanStyle));
        if (spanned != null) {
            for (Object span : spanned.getSpans(0, spanned.length(), Object.class)) {
                SpanStyleValue style = toSpanStyle(span);
                if (style != null) spanStyles.add(new StyleRange(spanned.getSpanStart(span), spanned.getSpanEnd(span), style));
            }
        }
        List<StyleRange> paragraphStyles = new ArrayList<>();
        if (paragraphStyle != null) paragraphStyles.add(new StyleRange(0, text.length(), paragraphStyle));
        return new RichText(text, spanStyles, paragraphStyles);
    }

    private SpanStyleValue toSpanStyle(Object span) {
        long none = TextUnits.UNSPECIFIED;
        long noColor = Colors.UNSPECIFIED;
        // Any other span gives no style here, so SubscriptSpan, SuperscriptSpan and AlignmentSpan
        // are dropped; Compose's HTML conversion turns the first two into a baseline shift and the
        // last into a paragraph style.
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            FontWeightValue weight = (style & Typeface.BOLD) != 0 ? new FontWeightValue(700) : null;
            FontStyleValue italic = (style & Typeface.ITALIC) != 0 ? new FontStyleValue(1) : null;
            return new SpanStyleValue(noColor, none, weight, italic, null, null, null, none, null, null, null, noColor, null, null);
        }
        if (span instanceof UnderlineSpan || span instanceof StrikethroughSpan) {
            TextDecorationValue decoration = span instanceof UnderlineSpan ? TextDecorationValue.UNDERLINE : TextDecorationValue.LINE_THROUGH;
            return new SpanStyleValue(noColor, none, null, null, null, null, null, none, null, null, null, noColor, decoration, null);
        }
        if (span instanceof ForegroundColorSpan) {
            long color = ((long) ((ForegroundColorSpan) span).getForegroundColor()) << 32;
            return new SpanStyleValue(color, none, null, null, null, null, null, none, null, null, null, noColor, null, null);
        }
        if (span instanceof BackgroundColorSpan) {
            long color = ((long) ((BackgroundColorSpan) span).getBackgroundColor()) << 32;
            return new SpanStyleValue(noColor, none, null, null, null, null, null, none, null, null, null, color, null, null);
        }
        if (span instanceof RelativeSizeSpan) {
            long size = UnitPacking.pack(2L << 32, ((RelativeSizeSpan) span).getSizeChange());
            return new SpanStyleValue(noColor, size, null, null, null, null, null, none, null, null, null, noColor, null, null);
        }
        // A TypefaceSpan is dropped when no resolver was given, and otherwise its family name goes
        // through the resolver; Compose's own conversion maps the family name to a font family
        // itself.
        if (span instanceof TypefaceSpan && resolver != null) {
            Object family = resolver.resolve(((TypefaceSpan) span).getFamily());
            return new SpanStyleValue(noColor, none, null, null, null, family, null, none, null, null, null, noColor, null, null);
        }
        return null;
    }
}
