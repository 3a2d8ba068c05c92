/*
 * Draws one service request for the signed-in user and runs its actions. The user's role and id
 * come from the session preferences. Every piece of screen state is held in remembered slots and
 * handed down to OfferCard, ReviewForm and the action objects, so it survives recomposition. A
 * launched effect keyed on the request id and the refresh counter loads the detail into those
 * slots. Each optional part opens one of two replace groups and closes it with end(false), so
 * either branch leaves the group structure balanced.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import com.belrotro.homecrafter.R;
import com.belrotro.homecrafter.data.model.Offer;
import com.belrotro.homecrafter.data.model.RequestDetailResponse;
import com.belrotro.homecrafter.data.model.ServiceRequest;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestDetailScreen {
    private RequestDetailScreen() {}

    /**
     * One request and its offers. The owner of an open request edits it and accepts an offer; a pro makes an offer or
     * edits their pending one; the client or the assigned pro completes an assigned request and reviews a completed
     * one. Every success bumps refresh, which loads the request again.
     */
    public static final void RequestDetailScreen(AppViewModel viewModel, RequestState request, OfferState navigate, Composer composer,
            int changed) {
        composer.startRestartGroup(-1183326201);
        // Each argument adds an "unchanged" or "changed" bit to dirty: viewModel adds 2 or 4,
        // request adds 16 or 32, and navigate adds 128 or 256. The later test (dirty & 0x380) ==
        // 256 therefore means navigate changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(navigate) ? 256 : 128);

        // The second argument is false only when bit 0 is clear and all three arguments are
        // unchanged. For example, with changed 0, dirty is 2|16|128 = 146, and 146 & 0x93 is 146,
        // so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // viewModel must be both a ProfileRepository and an AuthViewModel, or one of these
            // casts throws ClassCastException.
            ProfileRepository repository = (ProfileRepository) viewModel;
            SharedPreferences session = ((AuthViewModel) viewModel).store.preferences.getValue();
            // A missing role reads as null, which is not "pro", so a user with no stored role gets
            // the client view.
            boolean isPro = "pro".equals(session.getString("role", null));
            // With no stored id, userId is -1 and is compared against the request's client and
            // assigned-pro ids.
            long userId = session.getLong("user_id", -1L);
            long id = request.id;
            EmptyValue empty = EmptyValue.INSTANCE;

            Object o = composer.rememberedValue();
            // The empty sentinel marks the first composition, so the coroutine scope is created
            // once and reused by every action built below.
            if (o == empty) {
                o = Updaters.rememberCoroutineScope(composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) o;

            MutableValue detail = ScreenNodes.state(composer, null);
            MutableValue error = ScreenNodes.state(composer, null);
            // Loading starts true, so the spinner shows before the first load finishes and no
            // error text flashes.
            MutableValue loading = ScreenNodes.state(composer, Boolean.TRUE);
            // Bumped by every successful offer, accept and complete, so that the request loads again.
            Object k = composer.rememberedValue();
            if (k == empty) {
                k = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(k);
            }
            MutableIntState refresh = (MutableIntState) k;
            MutableValue actionError = ScreenNodes.state(composer, null);
            MutableValue price = ScreenNodes.state(composer, "");
            MutableValue message = ScreenNodes.state(composer, "");
            MutableValue editingOffer = ScreenNodes.state(composer, Boolean.FALSE);
            Object cachedRating = composer.rememberedValue();
            if (cachedRating == empty) {
                // The rating slot starts at 5, so the review form opens with the fifth star chip
                // selected.
                cachedRating = SnapshotIntStateKt.mutableIntStateOf(5);
                composer.updateRememberedValue(cachedRating);
            }
            MutableIntState rating = (MutableIntState) cachedRating;
            MutableValue comment = ScreenNodes.state(composer, "");
            MutableValue reviewDone = ScreenNodes.state(composer, Boolean.FALSE);
            MutableValue reviewError = ScreenNodes.state(composer, null);
            MutableValue reviewSending = ScreenNodes.state(composer, Boolean.FALSE);

            // Reading the counter here makes this composition depend on it. A bump from any action
            // recomposes the screen and changes the effect's key.
            int refreshCount = refresh.getIntValue();
            Object load = composer.rememberedValue();
            // The loader is rebuilt when the repository, the id or the refresh count changes. It
            // writes into detail, error, loading, editingOffer, price and message.
            if (composer.changedInstance(repository) | composer.changedLong(id) | composer.changedInt(refreshCount) || load == empty) {
                load = ScreenActionsKt.requestLoader(repository, id, detail, error, loading, editingOffer, price, message);
                composer.updateRememberedValue(load);
            }
            // The effect restarts when id or refreshCount changes. For example, an accepted offer
            // that moves refresh from 0 to 1 runs the loader again for the same id.
            Updaters.launchedEffectTwoKeys(id, refreshCount, (Function2) load, composer);
            Object toPaywall = composer.rememberedValue();
            // The paywall handler is rebuilt when the repository or navigate changes. The effect
            // itself is keyed only on the repository.
            if (composer.changedInstance(repository) | (dirty & 0x380) == 256 || toPaywall == empty) {
                toPaywall = ScreenActionsKt.paywallOnSubscriptionRequired(repository, navigate);
                composer.updateRememberedValue(toPaywall);
            }
            Updaters.launchedEffect(composer, (Function2) toPaywall, repository);

            // This outer column scrolls vertically, fills the screen and has 16 padding. It is
            // closed by end(true) at the bottom of the executed branch.
            ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                    androidx.compose.foundation.layout.PaddingKt.padding(MapHelper.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize,
                            MapHelper.rememberScrollState(composer)), 16.0F));
            Object onBack = composer.rememberedValue();
            // The back handler depends only on navigate, so it is rebuilt only when the navigate
            // bit pair reads changed.
            if ((dirty & 0x380) == 256 || onBack == empty) {
                onBack = new ItemClick(navigate, null);
                composer.updateRememberedValue(onBack);
            }
            ScreenNodes.TopBar(StringResources.stringResource(R.string.request_detail_title, new Object[]{id}, composer), (Function0) onBack,
                    composer, 0);
            ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0F));
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);

            RequestDetailResponse response = (RequestDetailResponse) detail.getValue();
            String errorValue = (String) error.getValue();
            // With no detail yet, the spinner shows while loading. After loading, the error text
            // shows if there is one. If loading has ended with neither detail nor error, the body
            // is left empty.
            if (response == null) {
                composer.startReplaceGroup(-1183325001);
                if ((Boolean) loading.getValue()) {
                    Progress.CircularIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                } else if (errorValue != null) {
                    TextView.Text(errorValue, null, TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1183325002);
                ServiceRequest serviceRequest = response.getRequest();
                String status = serviceRequest.getStatus();
                // The null check comes first because comparing the boxed id with the long userId
                // unboxes it, and unboxing null would throw.
                boolean isOwner = serviceRequest.getClientId() != null && serviceRequest.getClientId() == userId;
                boolean isAssigned = serviceRequest.getAssignedProId() != null && serviceRequest.getAssignedProId() == userId;
                Offer myOffer = response.getMyOffer();

                // The request itself, in a bordered column.
                ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                        androidx.compose.foundation.layout.PaddingKt.padding(ModifierSupport.border(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                                TextColors.border, null), 16.0F));
                // The request's own content is a remembered composable block invoked in column
                // scope. end(true) then closes the bordered column.
                ComposableBlock requestContent = ComposableBlock.remember(-1183324001,
                        new RequestDetailContent(serviceRequest, (byte) 1), composer);
                requestContent.invoke(ScopeHolder.COLUMN, composer, 6);
                composer.end(true);
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(12.0F));

                boolean open = "open".equals(status);
                // Only the owner of an open request sees Edit. For id 42, the route is
                // "edit_request/42".
                if (isOwner && open) {
                    composer.startReplaceGroup(-1183324101);
                    Object onEdit = composer.rememberedValue();
                    if ((dirty & 0x380) == 256 | composer.changedLong(id) || onEdit == empty) {
                        onEdit = new ItemClick(navigate, "edit_request/" + id);
                        composer.updateRememberedValue(onEdit);
                    }
                    OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.request_detail_edit, composer), null,
                            true, (Function0) onEdit, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-1183324102);
                }
                composer.end(false);
                // Chat appears for the owner, the assigned pro, or a pro who has an offer on this
                // request. For id 42, the route is "chat/42".
                if (isOwner || isAssigned || myOffer != null) {
                    composer.startReplaceGroup(-1183324201);
                    Object onChat = composer.rememberedValue();
                    if ((dirty & 0x380) == 256 | composer.changedLong(id) || onChat == empty) {
                        onChat = new ItemClick(navigate, "chat/" + id);
                        composer.updateRememberedValue(onChat);
                    }
                    OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.request_detail_chat, composer), null,
                            true, (Function0) onChat, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-1183324202);
                }
                composer.end(false);

                // The offers: all of them for the owner, a pro's own one for the pro.
                ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
                OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.request_detail_offers, composer), 0L,
                        composer, 0, 2);
                List offers = response.getOffers();
                // A null list and an empty list both show the no-offers text.
                if (offers == null || offers.isEmpty()) {
                    composer.startReplaceGroup(-1183324301);
                    TextView.Text(StringResources.stringResource(R.string.request_detail_no_offers, composer), null,
                            TextColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, theme.bodyMedium, composer, 0, 0, 65530);
                } else {
                    composer.startReplaceGroup(-1183324302);
                    for (Object item : offers) {
                        Offer offer = (Offer) item;
                        // Each offer sits in a movable group keyed by its id, so its remembered
                        // accept handler stays with that offer if the list order changes.
                        composer.startMovableGroup(-1183324303, offer.getId());
                        // canEdit requires that this card is the user's own offer, the request is
                        // open and the offer is pending. canAccept requires the owner, an open
                        // request and a pending offer.
                        OfferCard(offer, myOffer != null && myOffer.getId() == offer.getId() && open
                                && "pending".equals(offer.getStatus()), isOwner && open && "pending".equals(offer.getStatus()),
                                repository, scope, refresh, actionError, editingOffer, composer, 0);
                        composer.runtime.endMovableGroup();
                        composer.sync();
                    }
                }
                composer.end(false);

                // A pro's offer form: a new offer, or the pro's pending offer being edited.
                if (isPro && open && (myOffer == null || (Boolean) editingOffer.getValue())) {
                    composer.startReplaceGroup(-1183324401);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
                    Object onPriceChange = composer.rememberedValue();
                    if (onPriceChange == empty) {
                        // Both field handlers are built once and receive actionError along with
                        // their own text state.
                        onPriceChange = new FieldChange(price, actionError);
                        composer.updateRememberedValue(onPriceChange);
                    }
                    OfferStatusChip.TextField((String) price.getValue(), (Function1) onPriceChange,
                            StringResources.stringResource(R.string.request_detail_price, composer),
                            androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                            false, 9, false, 0, composer, 199728, 208);
                    Object onMessageChange = composer.rememberedValue();
                    if (onMessageChange == empty) {
                        onMessageChange = new FieldChange(message, actionError);
                        composer.updateRememberedValue(onMessageChange);
                    }
                    OfferStatusChip.TextField((String) message.getValue(), (Function1) onMessageChange,
                            StringResources.stringResource(R.string.request_detail_message, composer),
                            androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                            false, 1, false, 2, composer, 199728, 80);
                    // priceCents is recomputed on every recomposition. The button is enabled only
                    // while it returns a value for the current price text.
                    Long cents = ScreenActionsKt.priceCents((String) price.getValue());
                    Object onOffer = composer.rememberedValue();
                    // SubmitOffer is rebuilt when the repository or the loaded response changes,
                    // so it always holds the current request and the user's current offer.
                    if (composer.changedInstance(repository) | composer.changed(response) || onOffer == empty) {
                        onOffer = new SubmitOffer(repository, scope, serviceRequest, myOffer, price, message, refresh, actionError);
                        composer.updateRememberedValue(onOffer);
                    }
                    OfferStatusChip.PrimaryButton(StringResources.stringResource(myOffer == null ? R.string.request_detail_send_offer
                            : R.string.request_detail_save_offer, composer), null, cents != null, (Function0) onOffer, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-1183324402);
                }
                composer.end(false);

                // Completing an assigned request is offered to both parties. RequestCall gets
                // refresh so a completed request reloads with its new status.
                if ("assigned".equals(status) && (isOwner || isAssigned)) {
                    composer.startReplaceGroup(-1183324501);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
                    Object onComplete = composer.rememberedValue();
                    if (composer.changedInstance(repository) | composer.changedLong(id) || onComplete == empty) {
                        onComplete = new RequestCall(repository, scope, id, refresh, actionError);
                        composer.updateRememberedValue(onComplete);
                    }
                    OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.request_detail_complete, composer), null,
                            true, (Function0) onComplete, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-1183324502);
                }
                composer.end(false);

                // Only the two parties of a completed request get the review form. Its state lives
                // in this screen's slots, so a sent review stays marked done across recomposition.
                if ("completed".equals(status) && (isOwner || isAssigned)) {
                    composer.startReplaceGroup(-1183324601);
                    ComposeText.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(16.0F));
                    ReviewForm(repository, id, scope, rating, comment, reviewDone, reviewError, reviewSending, composer, 0);
                } else {
                    composer.startReplaceGroup(-1183324602);
                }
                composer.end(false);

                // actionError is shared by the offer fields, SubmitOffer, AcceptOffer and
                // RequestCall, and is shown here once, below all the actions.
                String actionErrorValue = (String) actionError.getValue();
                if (actionErrorValue == null) {
                    composer.startReplaceGroup(-1183324701);
                } else {
                    composer.startReplaceGroup(-1183324702);
                    TextView.Text(actionErrorValue, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 12.0F,
                            0.0F, 0.0F, 13), TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 48, 0,
                            65528);
                }
                composer.end(false);
                // This second end closes the replace group opened for the loaded-detail branch.
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When the check above says nothing changed, the whole group is skipped and its
            // previous output is kept.
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same three arguments. The bits in changed are not
            // captured.
            scope.updateBlock = new ProsMapContentLambda(viewModel, request, navigate, (byte) 2);
        }
    }

    /**
     * One offer (OfferDetailLambda) with its pro; the pro's own pending offer can be edited (sets editing), and the
     * owner accepts a pending one (acceptOffer, which bumps refresh).
     */
    static void OfferCard(Offer offer, boolean canEdit, boolean canAccept, ProfileRepository repository,
            CoroutineScopeHandle scope, MutableIntState refresh, MutableValue actionError, MutableValue editing,
            Composer composer, int changed) {
        // OfferCard opens its own replace group and closes it with the last end(false). The
        // end(true) before it closes the bordered column.
        composer.startReplaceGroup(-1034556781);
        ScreenNodes.layout(composer, Columns.columnMeasurePolicy(ComposeHelper.top, Alignments.start, composer, 0),
                androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.PaddingKt.padding(ModifierSupport.border(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth, TextColors.border, null), 12.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13));
        String proName = offer.getProName();
        // An offer without a pro name simply omits the name line. The empty replace group keeps
        // both branches balanced.
        if (proName == null) {
            composer.startReplaceGroup(-1034556801);
        } else {
            composer.startReplaceGroup(-1034556802);
            AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
            TextView.Text(proName, null, TextColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0, theme.labelLarge, composer, 0, 0,
                    65530);
        }
        composer.end(false);
        ComposableBlock offerContent = ComposableBlock.remember(-1034556901, new OfferDetailLambda(offer, canEdit, editing),
                composer);
        offerContent.invoke(ScopeHolder.COLUMN, composer, 6);
        if (canAccept) {
            composer.startReplaceGroup(-1034557001);
            Object onAccept = composer.rememberedValue();
            // The accept handler is rebuilt when the offer or the repository changes, so it always
            // carries the current offer id.
            if (composer.changed(offer) | composer.changedInstance(repository) || onAccept == EmptyValue.INSTANCE) {
                onAccept = new AcceptOffer(repository, scope, offer.getId(), refresh, actionError);
                composer.updateRememberedValue(onAccept);
            }
            OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.request_detail_accept, composer), null, true,
                    (Function0) onAccept, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1034557002);
        }
        composer.end(false);
        composer.end(true);
        composer.end(false);
    }

    /** The review of a completed request: a rating from 1 to 5 and a comment (HomeFeedSuspendLambda variant 3). */
    static void ReviewForm(ProfileRepository repository, long id, CoroutineScopeHandle scope, MutableIntState rating,
            MutableValue comment, MutableValue done, MutableValue error, MutableValue sending, Composer composer, int changed) {
        composer.startReplaceGroup(-1791276221);
        AppTheme theme = (AppTheme) composer.consume(ThemeHolder.LocalTheme);
        // Once done is true, the success text replaces the whole form, including the stars, the
        // comment and the send button.
        if ((Boolean) done.getValue()) {
            composer.startReplaceGroup(-1791276301);
            TextView.Text(StringResources.stringResource(R.string.request_detail_review_done, composer), null, TextColors.success,
                    0L, 0L, null, 0L, 0, false, 0, 0, theme.labelLarge, composer, 0, 0, 65530);
        } else {
            composer.startReplaceGroup(-1791276302);
            OfferStatusChip.SectionLabel(StringResources.stringResource(R.string.request_detail_review_title, composer), 0L,
                    composer, 0, 2);
            ScreenNodes.layout(composer, Rows.rowMeasurePolicy(ComposeHelper.start, Alignments.centerVertically, composer, 54),
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth);
            for (int stars = 1; stars <= 5; stars++) {
                // Each star has its own movable group keyed by its number, so each chip keeps its
                // own remembered RatingPick. That pick is built once because its rating state and
                // star never change.
                composer.startMovableGroup(-1791276401, stars);
                Object onPick = composer.rememberedValue();
                if (onPick == EmptyValue.INSTANCE) {
                    onPick = new RatingPick(rating, stars);
                    composer.updateRememberedValue(onPick);
                }
                // A chip is selected when the rating equals its number. A rating of 3 highlights
                // only chip 3.
                OfferStatusChip.FilterChip(rating.getIntValue() == stars, (Function0) onPick, String.valueOf(stars), composer);
                composer.runtime.endMovableGroup();
                composer.sync();
            }
            // This end(true) closes the row that holds the five star chips.
            composer.end(true);
            Object onCommentChange = composer.rememberedValue();
            if (onCommentChange == EmptyValue.INSTANCE) {
                onCommentChange = new FieldChange(comment, error);
                composer.updateRememberedValue(onCommentChange);
            }
            OfferStatusChip.TextField((String) comment.getValue(), (Function1) onCommentChange,
                    StringResources.stringResource(R.string.request_detail_review_comment, composer),
                    androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    false, 1, false, 2, composer, 199728, 80);
            Object onSend = composer.rememberedValue();
            if (composer.changedInstance(repository) | composer.changedLong(id) || onSend == EmptyValue.INSTANCE) {
                // The review is sent through a RequestRepository built from the profile
                // repository's authRepository and the request id. It is rebuilt when either
                // changes.
                onSend = new SubmitReview(new RequestRepository(repository.authRepository, id), scope, rating, comment, done, error,
                        sending);
                composer.updateRememberedValue(onSend);
            }
            OfferStatusChip.PrimaryButton(StringResources.stringResource(R.string.request_detail_review_send, composer), null,
                    !(Boolean) sending.getValue(), (Function0) onSend, composer, 0, 2);
            String errorValue = (String) error.getValue();
            if (errorValue == null) {
                composer.startReplaceGroup(-1791276501);
            } else {
                composer.startReplaceGroup(-1791276502);
                TextView.Text(errorValue, null, TextColors.error, 0L, 0L, null, 0L, 0, false, 0, 0, theme.smallStyle, composer, 0,
                        0, 65530);
            }
            composer.end(false);
        }
        composer.end(false);
        composer.end(false);
    }
}
