/*
 * Fills a DialogHost with the sections of a wall screen in a fixed order: an optional room window,
 * the main section, an optional friends zone, recaps, an optional header, then either an
 * empty-wall section or a pager, and finally a bottom section. The constructor only stores its
 * many arguments. invoke reads them on each call, wraps them into section objects and adds each
 * one as a keyed composable item. Which optional items appear depends on showRoomWindow,
 * showFriendsZone and the friend count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WallSectionsRenderer implements Function1 {
    /**
     * When true, this adds the room_window item, and it also blocks the friends zone item whatever
     * showFriendsZone holds.
     */
    public final boolean showRoomWindow;
    public final WallViewModel viewModel;
    public final ProfileState wallData;
    /**
     * May be null; a null list counts as zero friends and gives no FriendsWallState, so the
     * empty-wall section is chosen.
     */
    public final Group friendList;
    public final SlotSource wallScope;
    /**
     * CommentsPanel gets this value as is, but the recaps, header and empty-wall sections get it
     * inverted, as notFriendsZone.
     */
    public final boolean showFriendsZone;
    /**
     * When true, the shared modifier gets alpha 0.3, and the flag also goes to most sections and
     * to the dismiss lambda.
     */
    public final boolean isDimmed;
    public final boolean isEditable;
    public final AppColors layoutInfo;
    public final Function2 onWallSelect;
    public final Function1 onFriendClick;
    public final Function1 onWallItemClick;
    public final Function0 onRecapClick;
    public final Function0 onFriendsZoneClick;
    public final Function1 onDismiss;
    public final Function1 onLikeClick;
    public final Function1 onCommentClick;
    public final Function0 onEmptyWallClick;
    public final float headerPaddingStart;
    public final float itemSpacing;
    public final RoomState textStyle;
    public final RoomControllerHolder shapeStyle;
    public final long containerColor;
    public final Function0 onRetry;
    public final float elevation;
    public final UserInfo shape;
    public final Function1 onAvatarClick;
    public final Function0 onEmptyStateAction;
    public final Function1 onMenuClick;
    public final Function1 onReportClick;
    public final Function0 onBlockClick;
    public final Function0 onMuteClick;
    public final StateFlags contentPadding;
    public final Account2 alignment;
    public final Function2 contentSlot;
    public final Function1 onSwipe;
    public final Function1 onScroll;
    public final boolean isLoading;
    public final Function1 onVisibilityChanged;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onDoubleTap;
    public final Function0 onLongPress;
    public final Function0 onFocus;
    public final Function1 onTextChange;
    public final Function2 onSubmit;
    public final Function1 onKeyEvent;
    public final TextFieldStateHolder textFieldState;
    public final Function1 onSelectionChange;
    public final ScrollBehaviorState scrollBehavior;
    public final Function2 headerContent;
    public final Function1 onEndReached;
    public final Function1 onRefresh;

    /**
     * Stores each argument unchanged and checks none of them; a null value shows up only when
     * invoke dereferences it.
     */
    public WallSectionsRenderer(boolean showRoomWindow, WallViewModel viewModel, ProfileState wallData, Group friendList, SlotSource wallScope, boolean showFriendsZone, boolean isDimmed, boolean isEditable, AppColors layoutInfo, Function2 onWallSelect, Function1 onFriendClick, Function1 onWallItemClick, Function0 onRecapClick, Function0 onFriendsZoneClick, Function1 onDismiss, Function1 onLikeClick, Function1 onCommentClick, Function0 onEmptyWallClick, float headerPaddingStart, float itemSpacing, RoomState textStyle, RoomControllerHolder shapeStyle, long containerColor, Function0 onRetry, float elevation, UserInfo shape, Function1 onAvatarClick, Function0 onEmptyStateAction, Function1 onMenuClick, Function1 onReportClick, Function0 onBlockClick, Function0 onMuteClick, StateFlags contentPadding, Account2 alignment, Function2 contentSlot, Function1 onSwipe, Function1 onScroll, boolean isLoading, Function1 onVisibilityChanged, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onDoubleTap, Function0 onLongPress, Function0 onFocus, Function1 onTextChange, Function2 onSubmit, Function1 onKeyEvent, TextFieldStateHolder textFieldState, Function1 onSelectionChange, ScrollBehaviorState scrollBehavior, Function2 headerContent, Function1 onEndReached, Function1 onRefresh) {
        this.showRoomWindow = showRoomWindow;
        this.viewModel = viewModel;
        this.wallData = wallData;
        this.friendList = friendList;
        this.wallScope = wallScope;
        this.showFriendsZone = showFriendsZone;
        this.isDimmed = isDimmed;
        this.isEditable = isEditable;
        this.layoutInfo = layoutInfo;
        this.onWallSelect = onWallSelect;
        this.onFriendClick = onFriendClick;
        this.onWallItemClick = onWallItemClick;
        this.onRecapClick = onRecapClick;
        this.onFriendsZoneClick = onFriendsZoneClick;
        this.onDismiss = onDismiss;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onEmptyWallClick = onEmptyWallClick;
        this.headerPaddingStart = headerPaddingStart;
        this.itemSpacing = itemSpacing;
        this.textStyle = textStyle;
        this.shapeStyle = shapeStyle;
        this.containerColor = containerColor;
        this.onRetry = onRetry;
        this.elevation = elevation;
        this.shape = shape;
        this.onAvatarClick = onAvatarClick;
        this.onEmptyStateAction = onEmptyStateAction;
        this.onMenuClick = onMenuClick;
        this.onReportClick = onReportClick;
        this.onBlockClick = onBlockClick;
        this.onMuteClick = onMuteClick;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.contentSlot = contentSlot;
        this.onSwipe = onSwipe;
        this.onScroll = onScroll;
        this.isLoading = isLoading;
        this.onVisibilityChanged = onVisibilityChanged;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onDoubleTap = onDoubleTap;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.onKeyEvent = onKeyEvent;
        this.textFieldState = textFieldState;
        this.onSelectionChange = onSelectionChange;
        this.scrollBehavior = scrollBehavior;
        this.headerContent = headerContent;
        this.onEndReached = onEndReached;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast fails for anything but a DialogHost, and the getClass call throws on null
        // before any item is added.
        DialogHost dialogHost = (DialogHost)object;
        dialogHost.getClass();
        boolean showRoomWindow = this.showRoomWindow;
        float itemSpacing = this.itemSpacing;
        RoomState textStyle = this.textStyle;
        // room_window is built only from the header padding, item spacing, text style and shape
        // style fields.
        if (showRoomWindow) {
            AnimatedContentLambda animatedContentLambda = new AnimatedContentLambda(this.headerPaddingStart, itemSpacing, textStyle, this.shapeStyle);
            DialogHost.addItem(dialogHost, "room_window", new ComposableLambdaImpl(1050833498, true, animatedContentLambda), 2);
        }
        AppColors layoutInfo = this.layoutInfo;
        boolean showFriendsZone = this.showFriendsZone;
        boolean isDimmed = this.isDimmed;
        Function1 onWallItemClick = this.onWallItemClick;
        ProfileState wallData = this.wallData;
        SlotSource wallScope = this.wallScope;
        // main_section is added on every call and captures most of the remaining callbacks and
        // state, including both flags, wallData and wallScope.
        CommentsPanel commentsPanel = new CommentsPanel(showRoomWindow, itemSpacing, layoutInfo, this.containerColor, showFriendsZone, isDimmed, onWallItemClick, this.onRetry, textStyle, this.elevation, wallData, this.shape, this.onAvatarClick, this.onEmptyStateAction, this.onMenuClick, this.onReportClick, wallScope, this.onBlockClick, this.onMuteClick, this.contentPadding, this.alignment, this.contentSlot, this.onSwipe, this.onScroll, this.isLoading, this.onVisibilityChanged, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onDoubleTap, this.onLongPress, this.onFocus, this.onTextChange, this.onSubmit, this.onKeyEvent, this.textFieldState, this.onSelectionChange, this.scrollBehavior);
        DialogHost.addItem(dialogHost, "main_section", new ComposableLambdaImpl(1272438165, true, commentsPanel), 2);
        boolean notFriendsZone = !showFriendsZone;
        // layoutInfo is dereferenced here, so a null layoutInfo throws after room_window and
        // main_section are already in dialogHost.
        float pagerSpacing = layoutInfo.pagerSpacing;
        Group friendList = this.friendList;
        // These three lambdas capture friendList as it is, possibly null. endReachedAction and
        // refreshAction share the RefreshAction type and differ only in their callback and byte
        // argument.
        SwitchLambda switchLambda = new SwitchLambda(friendList, this.headerContent, (byte) 1);
        RefreshAction endReachedAction = new RefreshAction(friendList, this.onEndReached, (byte) 0);
        RefreshAction refreshAction = new RefreshAction(friendList, this.onRefresh, (byte) 1);
        WallViewModel viewModel = this.viewModel;
        // These null checks run after up to two items are already in dialogHost, so a failing
        // check leaves the host partly filled.
        viewModel.getClass();
        wallData.getClass();
        wallScope.getClass();
        Function2 onWallSelect = this.onWallSelect;
        onWallSelect.getClass();
        Function1 onFriendClick = this.onFriendClick;
        onFriendClick.getClass();
        onWallItemClick.getClass();
        Function0 onRecapClick = this.onRecapClick;
        onRecapClick.getClass();
        Function0 onFriendsZoneClick = this.onFriendsZoneClick;
        onFriendsZoneClick.getClass();
        Function1 onDismiss = this.onDismiss;
        onDismiss.getClass();
        Function1 onLikeClick = this.onLikeClick;
        onLikeClick.getClass();
        Function1 onCommentClick = this.onCommentClick;
        onCommentClick.getClass();
        Function0 onEmptyWallClick = this.onEmptyWallClick;
        onEmptyWallClick.getClass();
        Color2 themeColor = wallData.themeColor;
        // Uses the wall's theme color when one is present, otherwise a fixed fallback color. The
        // result colors the friends zone, recaps, header, empty-wall, pager and bottom sections.
        long color = themeColor != null ? themeColor.value : ColorKt.Color(4278190080L);
        // size chooses the layout. For example, 0 gives no header and the empty-wall section, 3
        // gives the header plus the empty-wall section, and 7 gives the header plus the pager.
        int size;
        if (friendList != null) {
            size = friendList.items.getSize();
        } else {
            size = 0;
        }
        Modifier2 modifier = ModifierCompanion.INSTANCE;
        // The same modifier instance goes to the friends zone, header, empty-wall section and
        // pager, so dimming affects all of them together.
        if (isDimmed) {
            modifier = AlphaScale.alpha(modifier, 0.3f);
        }
        // Built only when friendList exists; the segmenter and segmented values come from
        // wallData.
        FriendsWallState friendsWallState = friendList != null ? new FriendsWallState(friendList, wallScope, wallData.segmenter, wallData.segmented, false, FriendsWallMode.DEFAULT) : null;
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(isDimmed, friendList, onDismiss, (byte) 6);
        // For example, with both flags false, new_wall_friends_zone is added; showing the room
        // window or turning on friends zone mode skips it.
        if (!showFriendsZone && !showRoomWindow) {
            FriendsZone friendsZone = new FriendsZone(color, modifier, isDimmed, onFriendsZoneClick);
            DialogHost.addItem(dialogHost, "new_wall_friends_zone", new ComposableLambdaImpl(1499599088, true, friendsZone), 2);
        }
        // Recaps are added on every call, and they receive switchLambda and endReachedAction, the
        // friendList-based lambdas built above.
        RecapsSection recapsSection = new RecapsSection(color, viewModel, wallData, notFriendsZone, isDimmed, onWallItemClick, switchLambda, endReachedAction, onWallSelect, onFriendClick);
        DialogHost.addItem(dialogHost, "new_wall_recaps", new ComposableLambdaImpl(386016085, true, recapsSection), 2);
        if (size > 0) {
            HeaderSection headerSection = new HeaderSection(color, modifier, notFriendsZone, isDimmed, onRecapClick);
            DialogHost.addItem(dialogHost, "new_wall_header", new ComposableLambdaImpl(-2025320793, true, headerSection), 2);
        }
        // Fewer than five friends always gives the empty-wall section, which also receives size
        // and a friendsWallState that may be null.
        if (size < 5) {
            EmptyWallSection emptyWallSection = new EmptyWallSection(color, modifier, size, notFriendsZone, friendsWallState, wallData, isDimmed, refreshAction, onEmptyWallClick, onLikeClick, onCommentClick, multiCaseLambda);
            DialogHost.addItem(dialogHost, "new_wall_empty", new ComposableLambdaImpl(-1922843800, true, emptyWallSection), 2);
        } else if (friendsWallState != null) {
            PagerItemStyle pagerParams = new PagerItemStyle(color, modifier, pagerSpacing);
            // showPager receives dialogHost directly, instead of being wrapped in a
            // ComposableLambdaImpl like the other sections, and it gets isEditable, which no other
            // section uses.
            FriendsWallUiKt.showPager(dialogHost, friendsWallState, this.isEditable, false, pagerParams, onLikeClick, onCommentClick, multiCaseLambda, 4);
        }
        BottomSection bottomSection = new BottomSection(color);
        // The bottom section is added last on every call, after the empty-wall section or the
        // pager.
        DialogHost.addItem(dialogHost, "new_wall_bottom", new ComposableLambdaImpl(1563237324, true, bottomSection), 2);
        return Unit.INSTANCE;
    }
}
