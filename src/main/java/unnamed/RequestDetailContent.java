/*
 * Compose content lambda that renders one service request. Variant 0 draws a summary layout and
 * any other variant draws a full detail layout. Through invoke, Compose passes a scope, a composer
 * and a change bitmask. Each variant either skips to the group end or emits chips, texts and
 * spacers in a fixed order. Row layouts are built by hand: start a reusable node, create or reuse
 * it, set the measure policy, locals, key hash and modifier, emit the children, then end the node.
 * Every startReusableNode and startReplaceGroup is paired with an end call in the same nesting
 * order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.belrotro.homecrafter.data.model.ServiceRequest;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RequestDetailContent implements Function3 {
    /**
     * 0 renders the summary layout; any other value renders the full detail layout.
     */
    public final byte variant;
    public final ServiceRequest request;

    public RequestDetailContent(ServiceRequest request, byte variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 & 0x11 = 16, so false, while changed 17 or 0 gives
                // true. shouldExecute then decides whether to emit content or skip.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Header row: category chip and request number
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
                    // The same start arrangement and nodeFactory are reused later for the footer
                    // row.
                    var arrangement = ComposeHelper.start;
                    MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(arrangement, Alignments.top, composer, 6);
                    // The key hash and locals are read before the node starts, then written into
                    // the node after it is created or reused.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, fillElement);
                    Nodes.INSTANCE.getClass();
                    var nodeFactory = Nodes.constructor;
                    composer.startReusableNode();
                    // When inserting, a new layout node is created from the factory; otherwise the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, Nodes.setMeasurePolicy, measurePolicy);
                    Updaters.set(composer, Nodes.setResolvedCompositionLocals, localMap);
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from it.
                    if ((composer.inserting) || !(ComposeHelper.areEqual(composer.rememberedValue(), keyHash))) {
                        RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, Nodes.setCompositeKeyHash);
                    }
                    Updaters.set(composer, Nodes.setModifier, modifier);
                    // Category falls back from name to slug to the empty string, so categoryChip
                    // never receives null.
                    String categoryName = request.getCategoryName();
                    if (categoryName == null) {
                        categoryName = request.getCategorySlug();
                        if (categoryName == null) {
                            categoryName = "";
                        }
                    }
                    OfferStatusChip.categoryChip(categoryName, 0L, composer, 0, 2);
                    // The request number is shown as the id prefixed with "#".
                    TextView.Text(ComposeSupport.concat("#", request.getId()), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).labelMedium, composer, 0, 0, 65530);
                    // Closes the header row node, so the title and description below are emitted
                    // outside it.
                    composer.end(true);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(6.0f));
                    TextView.Text(request.getTitle(), null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).titleMedium, composer, 0, 0, 65530);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(4.0f));
                    TextView.Text(request.getDescription(), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 2, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).bodyMedium, composer, 0, 3072, 57338);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));
                    // Footer row: status chip and distance or offer count
                    MeasurePolicy footerPolicy = Rows.rowMeasurePolicy(arrangement, Alignments.centerVertically, composer, 54);
                    int footerKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap footerLocalMap = composer.currentCompositionLocalMap();
                    // The footer uses the same fillElement as the header, so both rows span the
                    // full width.
                    Modifier footerModifier = ModifierMaterializer.materialize(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, Nodes.setMeasurePolicy, footerPolicy);
                    Updaters.set(composer, Nodes.setResolvedCompositionLocals, footerLocalMap);
                    if ((composer.inserting) || !(ComposeHelper.areEqual(composer.rememberedValue(), footerKeyHash))) {
                        RuntimeSupport.updateCompositeKeyHash(footerKeyHash, composer, footerKeyHash, Nodes.setCompositeKeyHash);
                    }
                    Updaters.set(composer, Nodes.setModifier, footerModifier);
                    // The label and the color are both derived from the same status value.
                    OfferStatusChip.statusChip(StatusLabels.label(request.getStatus(), composer), OfferStatusChip.statusColor(request.getStatus()), composer, 0);
                    var distKm = request.getDistanceKm();
                    String detailText;
                    // Distance takes priority over offer count. For example, distance 3.456 gives
                    // "3.5 km"; with no distance, an offer count of 4 gives "4 ofertas"; with
                    // neither, no text is shown. The default locale may make the decimal separator
                    // a comma.
                    if (distKm != null) {
                        Object[] formatArgs = { Double.valueOf(distKm.doubleValue()) };
                        detailText = String.format("%.1f km", Arrays.copyOf(formatArgs, formatArgs.length));
                    } else {
                        var offerCount = request.getOfferCount();
                        if (offerCount != null) {
                            detailText = offerCount.intValue() + " ofertas";
                        } else {
                            detailText = null;
                        }
                    }

                    // Each branch opens a replace group with its own key, so the text-present and
                    // text-absent shapes are kept apart. The end(false) below closes whichever
                    // group was opened.
                    if (detailText != null) {
                        composer.startReplaceGroup(-344449424);
                        TextView.Text(detailText, null, TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).labelMedium, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(-359422362);
                    }
                    composer.end(false);
                    // Closes the footer row node.
                    composer.end(true);
                } else {
                    // When execution is not required, the group's earlier output is kept by
                    // skipping to its end.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same name, slug, empty-string fallback as the summary variant.
                    String categoryName = request.getCategoryName();
                    if (categoryName == null) {
                        categoryName = request.getCategorySlug();
                        if (categoryName == null) {
                            categoryName = "";
                        }
                    }

                    OfferStatusChip.categoryChip(categoryName, 0L, composer, 0, 2);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(6.0f));
                    // The detail form uses titleLarge and bodyLarge, where the summary uses
                    // titleMedium and bodyMedium.
                    TextView.Text(request.getTitle(), null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).titleLarge, composer, 0, 0, 65530);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(8.0f));
                    TextView.Text(request.getDescription(), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).bodyLarge, composer, 0, 0, 65530);

                    Collection photos = request.getPhotos();
                    // A gallery appears only for a non-null, non-empty photo list. The null and
                    // empty cases open the same group key, so they share one slot shape.
                    if (photos != null) {
                        if (!photos.isEmpty()) {
                            composer.startReplaceGroup(1553255258);
                            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));
                            var spacing = new SpacedArrangement(8.0f);
                            var req = request;
                            // The item lambda is rebuilt only when the request instance changes or
                            // nothing is remembered yet; otherwise the stored lambda is passed
                            // again.
                            boolean requestChanged = composer.changedInstance(req);
                            Object value = composer.rememberedValue();
                            if (requestChanged || value == EmptyValue.INSTANCE) {
                                composer.updateRememberedValue(value = new ContentLambdas(req, (byte) 13));
                            }
                            OfferStatusChip.horizontalList(null, null, null, spacing, null, null, false, null, (Function1) value, composer, 24576, 495);
                        } else {
                            composer.startReplaceGroup(1548656036);
                        }
                    } else {
                        composer.startReplaceGroup(1548656036);
                    }

                    // Closes whichever photo replace group was opened above.
                    composer.end(false);


                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));
                    String address = request.getAddressText();
                    // Without address text, the latitude and longitude are shown to four decimals.
                    // For example, 12.345678 and 98.765432 give "12.3457, 98.7654", with the
                    // decimal separator following the default locale.
                    TextView.Text("".concat(address != null ? address : String.format("%.4f, %.4f", Arrays.copyOf(new Object[]{
                            request.getLat(),
                            request.getLng()}, 2))), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).bodyMedium, composer, 0, 0, 65530);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));
                    OfferStatusChip.statusChip(StatusLabels.label(request.getStatus(), composer), OfferStatusChip.statusColor(request.getStatus()), composer, 0);

                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0f));
                    OfferStatusChip.divider(null, 0L, composer, 0, 3);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0f));

                    // Assigned professional row
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
                    MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(ComposeHelper.start, Alignments.top, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, fillElement);
                    Nodes.INSTANCE.getClass();
                    var nodeFactory = Nodes.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, Nodes.setMeasurePolicy, measurePolicy);
                    Updaters.set(composer, Nodes.setResolvedCompositionLocals, localMap);
                    if ((composer.inserting) || !(ComposeHelper.areEqual(composer.rememberedValue(), keyHash))) {
                        RuntimeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, Nodes.setCompositeKeyHash);
                    }
                    Updaters.set(composer, Nodes.setModifier, modifier);
                    String header = "";
                    TextView.Text(header, null, TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).labelLarge, composer, 6, 0, 65530);
                    // Assignment is judged only by whether an assigned professional id exists. The
                    // same test picks the color, success or muted.
                    var assigned = request.getAssignedProId() != null ? "PROFESIONAL ASIGNADO" : "SIN ASIGNAR";
                    TextView.Text(assigned, null, request.getAssignedProId() != null ? TextColors.success : TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeHolder.LocalTheme)).labelLarge, composer, 0, 0, 65530);
                    // Closes the assigned-professional row node.
                    composer.end(true);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
