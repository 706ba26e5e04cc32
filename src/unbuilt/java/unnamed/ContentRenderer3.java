/*
 * Stores every value needed for one call to ContentLambdaRenderer.render and makes that call when
 * invoked with a Composer. The constructor keeps the inputs in final fields: display state
 * objects, the view model, an offset, the item list, a mutable state holder, an enabled flag and
 * many callbacks of zero, one or two arguments. invoke passes them on in the same order they were
 * captured and adds the composer and an updated change mask. Because the fields never change,
 * every invocation renders from the same captured inputs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
    public final ButtonColors colors;
    public final ProfileState profileState;
    public final ProfileContentViewModel viewModel;
    public final RoomState roomState;
    public final float offset;
    public final List items;
    public final MutableState state;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onTabSelected;
    public final Function0 onRefresh;
    public final Function1 onFollowToggle;
    public final Function0 onRetry;
    public final Function1 onQueryChange;
    public final Function2 onItemMoved;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onShareClick;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    public final Function2 onRenameClick;
    public final Function1 onRoomClick;
    public final Function1 onProfileClick;
    public final Function0 onSettingsClick;
    public final Function0 onEditProfileClick;
    public final Function0 onCreateRoomClick;
    public final Function0 onInviteClick;
    public final Function0 onDismiss;
    public final Function0 onLogoutClick;
    /**
     * Change mask passed in by the caller. invoke sets its lowest bit before forwarding it, and
     * the stored value itself is never modified.
     */
    public final int changed;

    public ContentRenderer3(ButtonColors colors, ProfileState profileState, ProfileContentViewModel viewModel, RoomState roomState, float offset, List items, MutableState state, boolean enabled, Function0 onBack, Function1 onTabSelected, Function0 onRefresh, Function1 onFollowToggle, Function0 onRetry, Function1 onQueryChange, Function2 onItemMoved, Function1 onItemClick, Function1 onItemLongClick, Function1 onShareClick, Function1 onDeleteClick, Function1 onEditClick, Function2 onRenameClick, Function1 onRoomClick, Function1 onProfileClick, Function0 onSettingsClick, Function0 onEditProfileClick, Function0 onCreateRoomClick, Function0 onInviteClick, Function0 onDismiss, Function0 onLogoutClick, int changed) {
        this.colors = colors;
        this.profileState = profileState;
        this.viewModel = viewModel;
        this.roomState = roomState;
        this.offset = offset;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onTabSelected = onTabSelected;
        this.onRefresh = onRefresh;
        this.onFollowToggle = onFollowToggle;
        this.onRetry = onRetry;
        this.onQueryChange = onQueryChange;
        this.onItemMoved = onItemMoved;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onShareClick = onShareClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onRenameClick = onRenameClick;
        this.onRoomClick = onRoomClick;
        this.onProfileClick = onProfileClick;
        this.onSettingsClick = onSettingsClick;
        this.onEditProfileClick = onEditProfileClick;
        this.onCreateRoomClick = onCreateRoomClick;
        this.onInviteClick = onInviteClick;
        this.onDismiss = onDismiss;
        this.onLogoutClick = onLogoutClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is ignored.
        Composer composer = (Composer) obj;
        // The order of the arguments must match the parameter order of render exactly, because
        // many of them share a type. For example, swapping onBack and onRefresh, which are both
        // Function0, would still compile but would wire each action to the wrong handler. The mask
        // always goes out with bit 0 set before updateChangedFlags is applied: a changed value of
        // 0 becomes 1, and 6 becomes 7.
        ContentLambdaRenderer.render(this.colors, this.profileState, this.viewModel, this.roomState, this.offset, this.items, this.state, this.enabled, this.onBack, this.onTabSelected, this.onRefresh, this.onFollowToggle, this.onRetry, this.onQueryChange, this.onItemMoved, this.onItemClick, this.onItemLongClick, this.onShareClick, this.onDeleteClick, this.onEditClick, this.onRenameClick, this.onRoomClick, this.onProfileClick, this.onSettingsClick, this.onEditProfileClick, this.onCreateRoomClick, this.onInviteClick, this.onDismiss, this.onLogoutClick, composer, BitMaskUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
