/*
 * Renders one row of a lazily built list for one of three item kinds, chosen by which constructor
 * built the lambda: tracks (kind 0), user entries (kind 1) or text chips (kind 2). invoke receives
 * the item scope, the row index, the composer and a flag word, reads items.get(index) and passes
 * the captured fields to the matching row composable. The shared fields keyed, aux, aux2 and
 * action hold different types per kind, so each case casts them back to the types its own
 * constructor accepted.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeItemLambda implements ComposableLambda2 {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke handles any value other than 0 or 1 the
     * same as 2.
     */
    public final byte kind;
    public final java.util.List items;
    public final Object keyed;
    /**
     * aux and aux2 are Long ids for kind 0, callbacks for kind 1, and AppColors and AppDimens for
     * kind 2.
     */
    public final Object aux;
    public final Object aux2;
    public final Function1 content;
    public final Object action;

    /**
     * Kind 1, user rows: the second and third callbacks land in aux and aux2 and the last one in
     * action.
     */
    public ComposeItemLambda(List items, ProfileFriendsState keyed, Function1 content, Function1 aux, Function1 aux2, Function1 action) {
        this.kind = 1;
        this.items = items;
        this.keyed = keyed;
        this.content = content;
        this.aux = aux;
        this.aux2 = aux2;
        this.action = action;
    }

    /**
     * Kind 2, text chips: keyed is the id of the selected chip, and action supplies the value
     * passed as the fourth argument to TextComposable.b.
     */
    public ComposeItemLambda(List items, String keyed, AppColors aux, AppDimens aux2, Function1 content, LifecycleOwner2 action) {
        this.kind = 2;
        this.items = items;
        this.keyed = keyed;
        this.aux = aux;
        this.aux2 = aux2;
        this.content = content;
        this.action = action;
    }

    /**
     * Kind 0, track rows: aux2 is the last parameter, after action, so the argument order differs
     * from the field order.
     */
    public ComposeItemLambda(List items, SelectionState keyed, Long aux, Function1 content, Function2 action, Long aux2) {
        this.kind = 0;
        this.items = items;
        this.keyed = keyed;
        this.aux = aux;
        this.content = content;
        this.action = action;
        this.aux2 = aux2;
    }

    @Override
    public final Object invoke(Object column, Object __, Object composer, Object dirty) {
        byte dispatch = this.kind;
        ComposerEmpty sentinel = ComposerEmptyHolder.EMPTY;
        Function1 content = this.content;
        Object action = this.action;
        Object keyed = this.keyed;
        java.util.List items = this.items;
        Object aux = this.aux;
        Object aux2 = this.aux2;
        // kind selects which list item layout is rendered
        switch (dispatch) {
            case 0: {
                ItemKey2 key = (ItemKey2) column;
                // The second argument is the row index, and items.get(index) below needs it to be
                // within the list's bounds.
                int index = ((Number) __).intValue();
                fj6 composerObj = (fj6) composer;
                int dirtyFlags = ((Number) dirty).intValue();
                Function2 onLongClick = (Function2) action;
                // Bits 6 hold the state of column and bits 48 that of the index; each pair is
                // filled only when the caller left it zero, with 4 or 32 when the check returns
                // true and 2 or 16 otherwise.
                if ((dirtyFlags & 6) == 0) {
                    dirtyFlags |= composerObj.f(key) ? 4 : 2;
                }
                if ((dirtyFlags & 48) == 0) {
                    dirtyFlags |= composerObj.d(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128, 16 and 2 are all set and bit 1
                // is clear, as in flags 146; when X returns false, a0 runs and no row is built.
                if (!composerObj.X(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
                    composerObj.a0();
                    return Unit.INSTANCE;
                }
                MediaTrack track = (MediaTrack) items.get(index);
                composerObj.h0(260759218);
                ComposerEmpty emptyState = sentinel;
                long capturedId = track.id;
                SelectionState sel = (SelectionState) keyed;
                java.lang.Long sid = sel.selectedId;
                // A null selectedId or a null aux means no track is selected or cached; otherwise
                // the track id has to match exactly.
                boolean isSelected = sid != null && capturedId == sid.longValue();
                java.lang.Long cid = (java.lang.Long) aux;
                boolean isCached = cid != null && capturedId == cid.longValue();
                // The single | keeps both checks running; a new TrackAction is built and handed to
                // r0 when either check is true or S() returns the EMPTY sentinel, and otherwise
                // the value from S() is reused.
                boolean clickChanged = composerObj.f(content) | composerObj.h(track);
                Object onClick = composerObj.S();
                if (clickChanged || onClick == emptyState) {
                    onClick = new TrackAction(content, track, (byte) 0);
                    composerObj.r0(onClick);
                }
                Function0 onClickHandler = (Function0) onClick;
                // Same pattern as the click handler, but with variant byte 1 so the two handlers
                // differ.
                boolean selectedChanged = composerObj.f(content) | composerObj.h(track);
                Object selectedState = composerObj.S();
                if (selectedChanged || selectedState == emptyState) {
                    selectedState = new TrackAction(content, track, (byte) 1);
                    composerObj.r0(selectedState);
                }
                Function0 onSelected = (Function0) selectedState;
                Function1 onCheckChanged = null;
                // With no long-click callback the row gets null for onCheckChanged; both branches
                // use different h0 keys and each closes with q(false).
                if (onLongClick == null) {
                    composerObj.h0(261119095);
                    composerObj.q(false);
                } else {
                    composerObj.h0(261119096);
                    boolean optionsChanged = composerObj.f(onLongClick) | composerObj.h(track);
                    Object optionsHandler = composerObj.S();
                    if (optionsChanged || optionsHandler == emptyState) {
                        optionsHandler = new ActionWrapper(onLongClick, track, (byte) 19);
                        composerObj.r0(optionsHandler);
                    }
                    onCheckChanged = (Function1) optionsHandler;
                    composerObj.q(false);
                }
                java.lang.Long cid2 = (java.lang.Long) aux2;
                // Dismissal is allowed unless aux2 names this track: aux2 of 7 with track id 7
                // gives false, and a null aux2 gives true.
                boolean canDismiss = cid2 == null || cid2.longValue() != capturedId;
                ConnectedRoomsComposables.ConnectedRoomsContent(track, isSelected, isCached, onClickHandler, onSelected, null, onCheckChanged, canDismiss, composerObj, 0);
                // Matches h0(260759218); on every rendering path each h0 call is closed by one
                // q(false).
                composerObj.q(false);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemKey2 key = (ItemKey2) column;
                int index = ((Number) __).intValue();
                fj6 composerObj = (fj6) composer;
                int dirtyFlags = ((Number) dirty).intValue();
                if ((dirtyFlags & 6) == 0) {
                    dirtyFlags |= composerObj.f(key) ? 4 : 2;
                }
                if ((dirtyFlags & 48) == 0) {
                    dirtyFlags |= composerObj.d(index) ? 32 : 16;
                }
                if (!composerObj.X(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
                    composerObj.a0();
                    return Unit.INSTANCE;
                }
                UserInfo userInfo = (UserInfo) items.get(index);
                composerObj.h0(899693715);
                // The profile's userId is passed as host, and the three callbacks plus action are
                // forwarded unchanged together with content.
                String host = ((ProfileFriendsState) keyed).userId;
                Function1 onProfile = (Function1) aux;
                Function1 onTab = (Function1) aux2;
                Function1 onAction = (Function1) action;
                ProfileSectionsKt.renderActions(userInfo, host, content, onProfile, onTab, onAction, composerObj, 0);
                composerObj.q(false);
                return Unit.INSTANCE;
            }
            default: {
                ItemKey2 key = (ItemKey2) column;
                int index = ((Number) __).intValue();
                fj6 composerObj = (fj6) composer;
                int dirtyFlags = ((Number) dirty).intValue();
                AppDimens dims = (AppDimens) aux2;
                AppColors colors = (AppColors) aux;
                if ((dirtyFlags & 6) == 0) {
                    dirtyFlags |= composerObj.f(key) ? 4 : 2;
                }
                if ((dirtyFlags & 48) == 0) {
                    dirtyFlags |= composerObj.d(index) ? 32 : 16;
                }
                if (!composerObj.X(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
                    composerObj.a0();
                    return Unit.INSTANCE;
                }
                TextItem item = (TextItem) items.get(index);
                composerObj.h0(-281615378);
                ComposerEmpty emptyState = sentinel;
                // The chip is selected when its id equals the keyed string, and this one flag
                // picks both the background tint and the text colour below.
                boolean isSelected = item.id.equals((String) keyed);
                j46 fontStyle = TextStyles.rememberTextStyle(item.id, composerObj);
                // The modifier is built in this order: fill using colors.horizontalPadding, then
                // rounded shape with the tint, then a 1.0 outline on dims.cornerRadius, and
                // finally click handling and start padding.
                b9b base = FillModifiers.fill(ModifierCompanion.INSTANCE, colors.horizontalPadding);
                long bgTint = isSelected ? erl.c(4294967295L) : erl.b(0);
                b9b styled = cu8.b(vpl.a(base, dims.cornerRadius), bgTint, gqk.a);
                b9b outlined = ReportBase.a(1.0f, g33.b(0.4f, erl.c(4294967295L)), styled, dims.cornerRadius);
                boolean clickChanged = composerObj.f(content) | composerObj.h(item);
                Object onClick = composerObj.S();
                // Rebuilds the click handler only when content or the item changed or nothing was
                // stored yet, as in the track case.
                if (clickChanged || onClick == emptyState) {
                    onClick = new ItemClickAction(content, item, (byte) 0);
                    composerObj.r0(onClick);
                }
                b9b clickable = PaddingModifiers.padded(androidx.compose.foundation.b.b(outlined, false, null, (Function0) onClick, 15), colors.startPadding, 0.0f, 2);
                psa boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.CENTER, false);
                int stateSalt = Long.hashCode(composerObj.U);
                hhc localScope = composerObj.l();
                b9b boxModifier = ModifierUtils.resolveModifierWithGroup(composerObj, clickable);
                Function0 factoryObj = LayoutNodeFactories.layoutNodeConstructor;
                // The l0 call here is matched by q(true) after the text is emitted; T picks
                // between k(factoryObj) and u0, and then policy, scope, salt, side effect and
                // modifier are applied in this order.
                composerObj.l0();
                if (composerObj.T) {
                    composerObj.k(factoryObj);
                } else {
                    composerObj.u0();
                }
                ComposeHelpers5.updateState(composerObj, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.updateState(composerObj, localScope, LayoutNodeFactories.minIntrinsicHeight);
                ComposeHelpers5.updateState(composerObj, stateSalt, LayoutNodeFactories.maxIntrinsicHeight);
                ComposeHelpers5.sideEffect(composerObj, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.updateState(composerObj, boxModifier, LayoutNodeFactories.minIntrinsicWidth);
                // The text colour switches between two constants on the same selection flag as the
                // background.
                long textColor = isSelected ? erl.c(4278190080L) : erl.c(4294967295L);
                TextComposable.b(item.label, null, textColor, ((LifecycleOwner2) action).value, null, l56.w, fontStyle, 0L, null, 0L, 0, false, 1, 0, null, null, composerObj, 196608, 3072, 122770);
                composerObj.q(true);
                // Closes the h0(-281615378) group after q(true) has closed the l0 block.
                composerObj.q(false);
                return Unit.INSTANCE;
            }
        }
    }
}
