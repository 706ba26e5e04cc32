/*
 * Fills a LazyListScope for a session's contact cards. When invoked with the scope, it hands
 * scope.e the card count, a key provider and an item accessor over the same session.cards list,
 * plus a ContactsItemsBlock content lambda carrying every callback and state this object holds.
 * After the cards it may pass one labelled section to LazyListScope.d: a "stub_contact" section
 * when showContactsStub is set, otherwise an "invite_friend" section when showInvite is set. When
 * neither flag is set, only the cards are passed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsSection implements Function1 {
   public final HourBucket session;
   public final boolean showContactsStub;
   public final FriendAction contactsSource;
   public final boolean showInvite;
   public final float itemSpacing;
   public final ChatSplitState listState;
   public final MessageSender navigator;
   public final Function2 onContactClick;
   public final Function1 onItemClick;
   public final Function2 onDismiss;
   public final Function1 onAction;
   public final Function1 onLongPress;
   public final Function1 onSwipe;
   public final Function1 onRefresh;
   public final Function1 onRetry;
   public final Function1 onClose;
   public final Function2 onLoad;
   public final Function1 onSelect;
   public final MutableState stateHolder;
   public final Function0 onEmpty;

   public ContactsSection(HourBucket session, boolean showContactsStub, FriendAction contactsSource, boolean showInvite, float itemSpacing, ChatSplitState listState, MessageSender navigator, Function2 onContactClick, Function1 onItemClick, Function2 onDismiss, Function1 onAction, Function1 onLongPress, Function1 onSwipe, Function1 onRefresh, Function1 onRetry, Function1 onClose, Function2 onLoad, Function1 onSelect, MutableState stateHolder, Function0 onEmpty) {
      super();
      this.session = session;
      this.showContactsStub = showContactsStub;
      this.contactsSource = contactsSource;
      this.showInvite = showInvite;
      this.itemSpacing = itemSpacing;
      this.listState = listState;
      this.navigator = navigator;
      this.onContactClick = onContactClick;
      this.onItemClick = onItemClick;
      this.onDismiss = onDismiss;
      this.onAction = onAction;
      this.onLongPress = onLongPress;
      this.onSwipe = onSwipe;
      this.onRefresh = onRefresh;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onLoad = onLoad;
      this.onSelect = onSelect;
      this.stateHolder = stateHolder;
      this.onEmpty = onEmpty;
   }

   @Override
   public final Object invoke(Object receiver) {
      LazyListScope scope = (LazyListScope)receiver;
      HourBucket session = this.session;
      List cards = session.cards;
      // The key provider and the item accessor both wrap the same cards list, so the key and the
      // item for a given index come from the same card, for exactly count indices.
      ActionInvoker keyFactory = new ActionInvoker((byte)21);
      int count = cards.size();
      ItemKeyProvider keyProvider = new ItemKeyProvider(keyFactory, cards, (byte)15);
      ListItemAccessor itemAccessor = new ListItemAccessor(cards, (byte)9);
      float spacing;
      // spacing is captured from itemSpacing here and passed both to the card block and to
      // whichever trailing section is built below, so they share one spacing value.
      scope.e(count, keyProvider, itemAccessor, new ComposableLambda(802480018, true, new ContactsItemsBlock(cards, spacing = this.itemSpacing, session, this.listState, this.navigator, this.onContactClick, this.onItemClick, this.onDismiss, this.onAction, this.onLongPress, this.onSwipe, this.onRefresh, this.onRetry, this.onClose, this.onLoad, this.onSelect, this.stateHolder)));
      // The stub takes precedence. With both flags true, only "stub_contact" is passed. With
      // showContactsStub false and showInvite true, the cards are followed by "invite_friend".
      if (this.showContactsStub) {
         // contactsSource must be a ContactsSourceHolder whenever showContactsStub is true, or
         // this cast throws ClassCastException.
         ContactsList contacts = ((ContactsSourceHolder) this.contactsSource).contactsList;
         StubContactSection stubSection = new StubContactSection(spacing, session, contacts, (byte)2);
         LazyListScope.d(scope, "stub_contact", new ComposableLambda(649065037, true, stubSection), 2);
      } else if (this.showInvite) {
         // The invite section gets onEmpty, the only callback not also handed to
         // ContactsItemsBlock.
         InviteFriendSection inviteSection = new InviteFriendSection(spacing, this.onEmpty, (byte)2);
         LazyListScope.d(scope, "invite_friend", new ComposableLambda(98703094, true, inviteSection), 2);
      }

      return Unit.INSTANCE;
   }
}
