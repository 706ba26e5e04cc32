/*
 * Fills a DialogHost with the body of a contacts list: one lazy item per card in the state's card
 * list, then at most one trailing slot. Invoking it with the host builds a card renderer that
 * receives the spacing, state, listener, navigator, every card callback and the strings holder. It
 * then registers the items with key and item accessor functions over the same list. A stub contact
 * slot follows when showStubContact is set; otherwise an invite slot follows when showInviteFriend
 * is set. All inputs arrive through the constructor and are only read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsScreenContent implements Function1 {

    public final boolean showStubContact;
    public final FriendAction contactSource;
    public final boolean showInviteFriend;
    public final ChatSplitDayState listener;
    public final float spacing;
    public final HourBucket state;
    public final MessageSender navigator;
    public final Function0 onInviteClick;
    public final Function2 onItemClick;
    public final Function1 onSelect;
    public final MutableState strings;
    public final Function1 onShare;
    public final Function1 onOpen;
    public final Function2 onAction;
    public final Function1 onDismiss;
    public final Function1 onReport;
    public final Function1 onDelete;

    public ContactsScreenContent(HourBucket state, boolean showStubContact, FriendAction contactSource, boolean showInviteFriend, float spacing, ChatSplitDayState listener, MessageSender navigator, Function2 onItemClick, Function1 onSelect, Function2 onAction, Function1 onDismiss, Function1 onOpen, Function1 onShare, Function1 onDelete, Function1 onReport, MutableState strings, Function0 onInviteClick) {
        this.state = state;
        this.showStubContact = showStubContact;
        this.contactSource = contactSource;
        this.showInviteFriend = showInviteFriend;
        this.spacing = spacing;
        this.listener = listener;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.strings = strings;
        this.onInviteClick = onInviteClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DialogHost, and getClass() throws on null before any item is
        // added.
        DialogHost dialogHost = (DialogHost) obj;
        dialogHost.getClass();
        List items = this.state.cards;

        CardsContentLambda cardsContent = new CardsContentLambda(items, this.spacing, this.state, this.listener, this.navigator, this.onItemClick, this.onSelect, this.onAction, this.onDismiss, this.onOpen, this.onShare, this.onDelete, this.onReport, this.strings);
        // The count, the key function, the item accessor and the card renderer all read the same
        // list, so keys and content stay aligned per index.
        dialogHost.items(items.size(), new ItemKeyFunction(new ActionInvoker((byte) 19), items, (byte) 13), new ListItemAccessor(items, (byte) 7), new ComposableLambda(802480018, true, cardsContent));
        // The stub slot wins: when both flags are true, only stub_contact is added and
        // onInviteClick is not used.
        if (this.showStubContact) {
            // contactSource must be a ContactSourceAction whenever showStubContact is true, or
            // this cast throws.
            ContactSource source = ((ContactSourceAction) this.contactSource).source;
            StubContactContent stubContent = new StubContactContent(this.spacing, this.state, source, (byte) 0);
            DialogHost.addSlot$default(dialogHost, "stub_contact", new ComposableLambda(-1655884899, true, stubContent), 2);
        } else if (this.showInviteFriend) {
            InviteFriendContent inviteContent = new InviteFriendContent(this.spacing, this.onInviteClick, (byte) 0);
            DialogHost.addSlot$default(dialogHost, "invite_friend", new ComposableLambda(968379476, true, inviteContent), 2);
        }
        return Unit.INSTANCE;
    }
}
