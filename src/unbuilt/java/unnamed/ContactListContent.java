/*
 * Holds a contact list's state, flags and callbacks and, when invoked with a list scope, registers
 * entries in it. One entry per element of state.contacts is added, with key, item, content-type
 * and composable providers all built over the same list. After those, at most one trailing entry
 * is added: a stub contact when showStubContact is set, otherwise an invite entry when showInvite
 * is set. invoke returns Unit and changes no fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactListContent implements Function1 {
    public final float rowHeight;
    public final boolean isLoading;
    public final boolean showStubContact;
    public final boolean showHeader;
    public final GroupKind stubSource;
    public final Function1 onFilter;
    public final Function1 onSearch;
    public final boolean isRefreshing;
    public final Function2 onLongPress;
    public final Function1 onInviteClick;
    public final Function1 onFilterReset;
    public final ContactListState state;
    public final MessageSender theme;
    public final Function1 onScroll;
    public final Function2 onSlotClick;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    public final String title;
    public final ChatSplitState actions;
    public final Function1 onSort;
    public final SheetHolder sheet;
    public final Function2 onItemClick;
    public final Function1 onContactClick;
    public final boolean showInvite;

    public ContactListContent(
            ContactListState state,
            boolean showStubContact,
            GroupKind stubSource,
            boolean showInvite,
            int showHeader,
            boolean isLoading,
            boolean isRefreshing,
            float rowHeight,
            ChatSplitState actions,
            MessageSender theme,
            SheetHolder sheet,
            Function2 onItemClick,
            Function1 onContactClick,
            Function2 onSlotClick,
            Function1 onInviteClick,
            Function1 onDismiss,
            Function1 onSearch,
            Function1 onFilterReset,
            Function1 onFilter,
            Function1 onSort,
            Function2 onLongPress,
            Function1 onScroll,
            String title,
            Function0 onRetry
    ) {
        this.state = state;
        this.showStubContact = showStubContact;
        this.stubSource = stubSource;
        this.showInvite = showInvite;
        // showHeader arrives as an int and any non-zero value enables it; invoke turns it back
        // into 1 or 0 for ItemContentLambda.
        this.showHeader = showHeader != 0;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.rowHeight = rowHeight;
        this.actions = actions;
        this.theme = theme;
        this.sheet = sheet;
        this.onItemClick = onItemClick;
        this.onContactClick = onContactClick;
        this.onSlotClick = onSlotClick;
        this.onInviteClick = onInviteClick;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onFilterReset = onFilterReset;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.title = title;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        // Both lines fail fast: an argument that is not a pj9 throws ClassCastException, and a
        // null one throws NullPointerException from getClass().
        pj9 scope = (pj9) o;
        scope.getClass();
        ContactListState state = this.state;
        List contacts = state.contacts;
        ListKeyProvider keyProvider = new ListKeyProvider((byte) 22);
        boolean isLoading = this.isLoading;
        boolean isRefreshing = this.isRefreshing;
        ItemContentLambda contentLambda = new ItemContentLambda(this.showHeader ? 1 : 0, state, isLoading, isRefreshing, (byte) 1);
        // The count is read once here, while the accessor, mapper and content-type objects below
        // all wrap the same contacts list object.
        int size = contacts.size();
        ListItemAccessor keys = new ListItemAccessor(keyProvider, contacts, (byte) 16);
        ListItemMapper items = new ListItemMapper(contentLambda, contacts, (byte) 1);
        ListContentTypeProvider contentTypes = new ListContentTypeProvider(contacts, (byte) 10);
        float rowHeight = this.rowHeight;
        // Only the per-row composable receives the item and list callbacks; onRetry is not passed
        // to it and is used only by the invite entry.
        ListItemComposable item = new ListItemComposable(contacts, rowHeight, state, this.actions, this.theme, this.sheet,
                this.onItemClick, this.onContactClick, this.onSlotClick, this.onInviteClick, this.onDismiss, this.onSearch, this.onFilterReset,
                this.onFilter, this.onSort, this.onLongPress, this.onScroll, this.title);
        scope.e(size, keys, items, contentTypes, new q83(-1117249557, true, item));
        // The stub takes precedence: when both showStubContact and showInvite are true, only
        // "stub_contact" is added. Example: showStubContact false and showInvite true give the
        // contact rows followed by one "invite_friend" entry.
        if (this.showStubContact) {
            // stubSource must be a ProviderGroupKind on this path, or the cast throws
            // ClassCastException.
            ProviderHolder provider = ((ProviderGroupKind) this.stubSource).provider;
            StubLambda stub = new StubLambda(isLoading, isRefreshing, (byte) 2);
            StubFactoryLambda result = new StubFactoryLambda(rowHeight, state, provider, (byte) 3);
            pj9.d(scope, "stub_contact", stub, new q83(-1200690970, true, result), 4);
        } else if (this.showInvite) {
            StubLambda stub = new StubLambda(isLoading, isRefreshing, (byte) 3);
            InviteLambda invite = new InviteLambda(rowHeight, this.onRetry, (byte) 3);
            pj9.d(scope, "invite_friend", stub, new q83(-381858979, true, invite), 4);
        }
        return Unit.INSTANCE;
    }
}
