/*
 * A callback that adds a single item to a lazy list. It captures the request, the profile, the
 * layout width, the dimens, the expanded flag, a mutable UI state and nine event callbacks. When
 * invoked with a LazyListScope, it registers one item keyed "main_section". That item's content is
 * a composable lambda wrapping MainSectionItemContent. Every captured value is passed on
 * unchanged, so this class only carries the state into the item body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainSectionContent implements Function1 {

    public final RoomRequest request;

    public final DialogModel profile;

    public final float width;

    public final Function1 onProfileEvent;

    public final Dimens dimens;

    public final Function2 onRequestEvent;

    public final Function1 onPrimaryAction;

    public final Function1 onSecondaryAction;

    public final Function1 onMediaClick;

    public final Function1 onLinkClick;

    public final Function1 onShare;

    public final Function1 onReport;

    public final Function1 onDismiss;

    public final boolean expanded;

    public final MutableState uiState;

    /**
     * Stores each argument as given, with no copying or validation. The width and expanded values
     * are fixed for this instance's lifetime.
     */
    public MainSectionContent(RoomRequest roomRequest, DialogModel dialogModel, float f, Function1 function1, Dimens dimens, Function2 function2, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, boolean z, MutableState state) {
        this.request = roomRequest;
        this.profile = dialogModel;
        this.width = f;
        this.onProfileEvent = function1;
        this.dimens = dimens;
        this.onRequestEvent = function2;
        this.onPrimaryAction = function12;
        this.onSecondaryAction = function13;
        this.onMediaClick = function14;
        this.onLinkClick = function15;
        this.onShare = function16;
        this.onReport = function17;
        this.onDismiss = function18;
        this.expanded = z;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails at the getClass() check before any item is added.
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        // The fixed key "main_section" lets the lazy list recognize the same item from one
        // invocation to the next. A new MainSectionItemContent and composable wrapper are built on
        // every invoke, each taking the current field values.
        LazyListScope.d(scope, "main_section", new ComposableLambdaImpl(1444795267, true, new MainSectionItemContent(this.request, this.profile, this.width, this.onProfileEvent, this.dimens, this.onRequestEvent, this.onPrimaryAction, this.onSecondaryAction, this.onMediaClick, this.onLinkClick, this.onShare, this.onReport, this.onDismiss, this.expanded, this.uiState)), 2);
        return Unit.INSTANCE;
    }
}
