package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.belrotro.homecrafter.data.model.ServiceRequest;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RequestDetailContent implements Function3 {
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
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Header row: category chip and request number
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    var alignment = ComposeHelper.startSpacing;
                    var horizontalArrangement = VerticalAlignments.top;
                    MeasurePolicy measurePolicy = RowPolicies.measurePolicy(alignment, horizontalArrangement, composer, 6);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = ModifierMaterializer.materialize(composer, fillElement);
                    var nodeCompanion = UiNodes.companion;
                    nodeCompanion.getClass();
                    var nodeFactory = NodeOps.nodeFactory;
                    composer.a0();
                    if (composer.O) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    NodeUpdater.set(composer, NodeOps.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composer, NodeOps.localMapSetter, localMap);
                    if ((composer.O) || !(ComposeHelper.isEqual(composer.L(), keyHash))) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, NodeOps.keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeOps.modifierSetter, modifier);
                    String categoryName = request.getCategoryName();
                    if (categoryName == null) {
                        categoryName = request.getCategorySlug();
                        if (categoryName == null) {
                            categoryName = "";
                        }
                    }
                    OfferStatusChip.categoryChip(categoryName, 0L, composer, 0, 2);
                    pk2.b(ComposeSupport.concat("#", request.getId()), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).labelMedium, composer, 0, 0, 65530);
                    composer.o(true);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(6.0f));
                    String title = request.getTitle();
                    pk2.b(title, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).titleMedium, composer, 0, 0, 65530);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(4.0f));
                    pk2.b(request.getDescription(), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 2, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).bodyMedium, composer, 0, 3072, 57338);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(12.0f));
                    // Footer row: status chip and distance or offer count
                    var horizontalArrangement2 = VerticalAlignments.centered;
                    MeasurePolicy measurePolicy2 = RowPolicies.measurePolicy(alignment, horizontalArrangement2, composer, 54);
                    int keyHash2 = composer.P;
                    CompositionLocalMap localMap2 = composer.l();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer, fillElement);
                    composer.a0();
                    if (composer.O) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    NodeUpdater.set(composer, NodeOps.measurePolicySetter, measurePolicy2);
                    NodeUpdater.set(composer, NodeOps.localMapSetter, localMap2);
                    if ((composer.O) || !(ComposeHelper.isEqual(composer.L(), keyHash2))) {
                        ComposeSupport.updateKeyHash(keyHash2, composer, keyHash2, NodeOps.keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeOps.modifierSetter, modifier2);
                    OfferStatusChip.statusChip(StatusLabels.label(request.getStatus(), composer), OfferStatusChip.statusColor(request.getStatus()), composer, 0);
                    var distKm = request.getDistanceKm();
                    String dist;
                    if (distKm != null) {
                        double kmVal = distKm.doubleValue();

                        Object[] kmFmt = { Double.valueOf(kmVal) };
                        dist = String.format("%.1f km", Arrays.copyOf(kmFmt, kmFmt.length));
                    } else {
                        var oc = request.getOfferCount();
                        if (oc != null) {
                            int ocVal = oc.intValue();

                            dist = ocVal + " ofertas";
                        } else {
                            dist = null;
                        }
                    }

                    if (dist != null) {
                        composer.W(-344449424);
                        pk2.b(dist, null, TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).labelMedium, composer, 0, 0, 65530);
                    } else {
                        composer.W(-359422362);
                    }
                    composer.o(false);
                    composer.o(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String catName = request.getCategoryName();
                    if (catName == null) {
                        catName = request.getCategorySlug();
                        if (catName == null) {
                            catName = "";
                        }
                    }

                    OfferStatusChip.categoryChip(catName, 0L, composer, 0, 2);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(6.0f));
                    pk2.b(request.getTitle(), null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).titleLarge, composer, 0, 0, 65530);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(8.0f));
                    String description = request.getDescription();
                    pk2.b(description, null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).bodyLarge, composer, 0, 0, 65530);

                    Collection photos = request.getPhotos();
                    if (photos != null) {
                        if (!photos.isEmpty()) {
                            composer.W(1553255258);
                            ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(12.0f));
                            var shape = new SpacedArrangement(8.0f);
                            var req = request;
                            boolean requestChanged = composer.h(req);
                            Object value = composer.L();
                            if (requestChanged || value == ComposerSlots.empty) {
                                composer.h0(value = new ContentLambdas(req, (byte) 13));
                            }
                            OfferStatusChip.horizontalList(null, null, null, shape, null, null, false, null, (Function1) value, composer, 24576, 495);
                        } else {
                            composer.W(1548656036);
                        }
                    } else {
                        composer.W(1548656036);
                    }

                    composer.o(false);


                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(12.0f));
                    String addr = request.getAddressText();
                    pk2.b("".concat(addr != null ? addr : String.format("%.4f, %.4f", Arrays.copyOf(new Object[]{
                            request.getLat(),
                            request.getLng()}, 2))), null, TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).bodyMedium, composer, 0, 0, 65530);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(12.0f));
                    String status = request.getStatus();
                    OfferStatusChip.statusChip(StatusLabels.label(status, composer), OfferStatusChip.statusColor(request.getStatus()), composer, 0);

                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(16.0f));
                    OfferStatusChip.divider(null, 0L, composer, 0, 3);
                    ComposeText.spacer(composer, androidx.compose.foundation.layout.b.c(12.0f));

                    // Assigned professional row
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    var alignment = ComposeHelper.startSpacing;
                    var horizontalArrangement = VerticalAlignments.top;
                    MeasurePolicy measurePolicy3 = RowPolicies.measurePolicy(alignment, horizontalArrangement, composer, 6);
                    int keyHash3 = composer.P;
                    CompositionLocalMap localMap3 = composer.l();
                    Modifier modifier3 = ModifierMaterializer.materialize(composer, fillElement);
                    UiNodes.companion.getClass();
                    var nodeFactory = NodeOps.nodeFactory;
                    composer.a0();
                    if (composer.O) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    NodeUpdater.set(composer, NodeOps.measurePolicySetter, measurePolicy3);
                    NodeUpdater.set(composer, NodeOps.localMapSetter, localMap3);
                    if ((composer.O) || !(ComposeHelper.isEqual(composer.L(), keyHash3))) {
                        ComposeSupport.updateKeyHash(keyHash3, composer, keyHash3, NodeOps.keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeOps.modifierSetter, modifier3);
                    String header = "";
                    pk2.b(header, null, TextColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).labelLarge, composer, 6, 0, 65530);
                    var assigned = request.getAssignedProId() != null ? "PROFESIONAL ASIGNADO" : "SIN ASIGNAR";
                    pk2.b(assigned, null, request.getAssignedProId() != null ? TextColors.success : TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.j(ThemeHolder.typographyLocal)).labelLarge, composer, 0, 0, 65530);
                    composer.o(true);

                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
