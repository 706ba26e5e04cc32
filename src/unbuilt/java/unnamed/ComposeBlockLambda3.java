/*
 * One Function1 class picks one of five bodies from its kind byte, and each body reads its inputs
 * from the seven generic capture slots. Kinds 0, 1 and 3 take a DialogHost and add items to it: a
 * searchable debug menu, a find-friends list and a profile friends list. Kind 2 takes an
 * EntryPoint, works out the saved-group flag and the unread count, then sends an EntryPointEvent.
 * Kind 4 and any other unlisted kind take a Boolean and may report a TransformUpdate before
 * resetting the offset and two animations. Kinds 0 and 1 can only be set through the generic
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ComposeBlockLambda3 implements Function1 {
    /**
     * Kinds 0 to 3 have their own case in invoke, and everything else, including the 4 set by one
     * typed constructor, runs the default body.
     */
    public final byte kind;
    /**
     * What each slot holds depends on kind, and invoke casts every slot to the type its kind
     * expects, so a wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;

    /**
     * Generic constructor that takes any kind, so the slot order must match the casts in the
     * matching case of invoke.
     */
    public ComposeBlockLambda3(Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, Object capture6, Object capture7, byte kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    /**
     * Kind 3 constructor: the list goes into capture2 and the state into capture1, which matches
     * the order of the casts in case 3.
     */
    public ComposeBlockLambda3(List capture2, ProfileFriendsState capture1, Function1 capture3, Function1 capture4, Function1 capture5, Function1 capture6, Function1 capture7) {
        this.kind = 3;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    /**
     * Kind 4 constructor, handled by the default branch: the offset state goes into capture7,
     * while the two AnimValues fill capture4 and capture5 and the callback state fills capture6.
     */
    public ComposeBlockLambda3(Function0 capture1, Function0 capture2, Function0 function0, bhb capture7, AnimValue capture4, AnimValue capture5, bhb capture6) {
        this.kind = 4;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = function0;
        this.capture7 = capture7;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
    }

    /**
     * Kind 2 constructor: the visibility delegate goes into capture7, the saved-groups delegate
     * into capture5 and the unread-count delegate into capture6.
     */
    public ComposeBlockLambda3(StateFlags capture1, InboxController capture2, Function0 capture3, MessageState2 capture4, bhb capture7, bhb capture5, bhb capture6) {
        this.kind = 2;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture7 = capture7;
        this.capture5 = capture5;
        this.capture6 = capture6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean noSavedGroups;
        switch (this.kind) {
            case 0:
                String query = (String) this.capture1;
                List sections = (List) this.capture2;
                DebugPageState state = (DebugPageState) this.capture3;
                ScreenViewModel viewModel = (ScreenViewModel) this.capture4;
                AppColors appColors = (AppColors) this.capture5;
                LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) this.capture6;
                bhb searchQueryState$delegate = (bhb) this.capture7;
                DialogHost dialogHost = (DialogHost) obj;
                // getClass throws NullPointerException on a null host, before any item is added.
                dialogHost.getClass();
                DebugHeaderLambda headerLambda = new DebugHeaderLambda(appColors, lifecycleOwner, (byte) 0);
                // The header and the search field are added first on every call, whatever the
                // query holds.
                DialogHost.addItem(dialogHost, null, new q83(-2061888950, true, headerLambda), 3);
                SearchLambda searchLambda = new SearchLambda(searchQueryState$delegate, (byte) 2);
                DialogHost.addItem(dialogHost, null, new q83(-2106400319, true, searchLambda), 3);
                // A non-empty query shows a filtered view built from tools and feature flags. An
                // empty query shows the state summary followed by every section.
                if (query.length() > 0) {
                    // Flatten the sections into (section title, item) pairs; untitled sections count as "Debug".
                    Iterable sectionIterable = (Iterable) sections;
                    ArrayList result = new ArrayList();
                    Iterator it = sectionIterable.iterator();
                    while (it.hasNext()) {
                        DebugSection section = (DebugSection) it.next();
                        Iterable<SettingsItem> items = (Iterable) section.items;
                        // The size from sizeOrDefault only sets the starting capacity, so the list
                        // still grows if more items arrive.
                        ArrayList arrayList = new ArrayList(ListSizeHelper.sizeOrDefault(items, 10));
                        for (SettingsItem item : items) {
                            String str = section.title;
                            if (str == null) {
                                str = "Debug";
                            }
                            arrayList.add(TuplesKt.to(str, item));
                        }
                        // Each section's pairs are appended in turn, so results keep section order
                        // first and then item order within each section.
                        ListUtils.addAll(result, arrayList);
                    }
                    List items2 = state.featureFlags;
                    // Built once and handed to the feature-flag group as its click handler.
                    CallbackDispatcher onClickFeatureFlag = new CallbackDispatcher(1, viewModel, ScreenViewModel.class, "openFeatureFlag", "openFeatureFlag(Lapp/salo/interactors/feature_flags/FeatureFlagData;)V", 0, (byte) 12);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object entry : result) {
                        // Tools are tested on their item title only; the section title rides along
                        // in the pair but is never checked against the query.
                        if (StringsKt.K(((SettingsItem) ((Pair) entry).getSecond()).title, query, true)) {
                            arrayList2.add(entry);
                        }
                    }
                    Iterable iterable = (Iterable) items2;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object flagEntry : iterable) {
                        FeatureFlagData item2 = (FeatureFlagData) flagEntry;
                        // A flag is kept when its info name or its flag key passes the same check
                        // against the query; it is skipped only when both fail.
                        if (!StringsKt.K(item2.info.name, query, true) && !StringsKt.K(item2.flag.getKey(), query, true)) {
                            continue;
                        }
                        arrayList3.add(flagEntry);
                    }
                    // Each group is added only when it has matches; when both are empty, a single
                    // item built from the query is added instead.
                    if (!arrayList2.isEmpty()) {
                        DebugSectionLambda toolsLambda = new DebugSectionLambda((byte) 1, arrayList2);
                        DebugMenuComponents.showAlertDialog(dialogHost, "Tools", null, new q83(683756820, true, toolsLambda));
                    }
                    if (!arrayList3.isEmpty()) {
                        DebugMenuComponents.showAlertDialog(dialogHost, "Feature flags", null, new q83(1408731133, true, new ActionDispatcher(arrayList3, onClickFeatureFlag, (byte) 21)));
                    }
                    if (arrayList2.isEmpty() && arrayList3.isEmpty()) {
                        ComposeLambda2 composeLambda2 = new ComposeLambda2((byte) 7, query);
                        DialogHost.addItem(dialogHost, null, new q83(-958140401, true, composeLambda2), 3);
                    }
                } else {
                    ComposeLambda2 composeLambda22 = new ComposeLambda2((byte) 6, state);
                    DialogHost.addItem(dialogHost, null, new q83(1780543362, true, composeLambda22), 3);
                    // Every section gets its own group in list order, including sections whose
                    // title is null.
                    for (DebugSection debugSection : (List<DebugSection>) sections) {
                        DebugMenuComponents.showAlertDialog(dialogHost, debugSection.title, null, new q83(2006279074, true, new DebugSectionLambda((byte) 0, debugSection)));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FindFriendsState state2 = (FindFriendsState) this.capture1;
                Function2 onFriendClickAction = (Function2) this.capture2;
                Function1 onSearchQueryAction = (Function1) this.capture3;
                Function1 onShareAction = (Function1) this.capture4;
                Function0 function0 = (Function0) this.capture5;
                Function1 function1 = (Function1) this.capture6;
                Function0 function02 = (Function0) this.capture7;
                DialogHost dialogHost2 = (DialogHost) obj;
                dialogHost2.getClass();
                WidgetLambda2 widgetLambda2 = new WidgetLambda2(state2, function1, function02, (byte) 8);
                // The header uses the fixed key invite_header and is added before any results.
                DialogHost.addItem(dialogHost2, "invite_header", new q83(-951179679, true, widgetLambda2), 2);
                // Queries of three or more characters show search results, and shorter ones,
                // including the empty query, show suggestions. For example, "ab" gives suggestions
                // and "abc" gives search results.
                if (state2.search.query.text.length() >= 3) {
                    ChatComponents.searchResults(dialogHost2, state2, onFriendClickAction, onSearchQueryAction);
                } else {
                    ChatComponents.suggestedResults(dialogHost2, state2.suggestions, new DispatchLambda9((byte) 26, state2), onFriendClickAction, onSearchQueryAction, onShareAction, function0);
                }
                return Unit.INSTANCE;
            case 2:
                StateFlags flags = (StateFlags) this.capture1;
                InboxController inboxController = (InboxController) this.capture2;
                Function0 function03 = (Function0) this.capture3;
                MessageState2 messageState2 = (MessageState2) this.capture4;
                bhb isTabOrInboxVisible$delegate = (bhb) this.capture7;
                bhb hasSavedGroups$delegate = (bhb) this.capture5;
                bhb unreadMessagesCount$delegate = (bhb) this.capture6;
                EntryPoint entryPoint = (EntryPoint) obj;
                entryPoint.getClass();
                // The flag ends up true only when splitviewInbox is non-zero, the visibility
                // delegate holds true, and no SAVED group has a size above zero; an empty data
                // list leaves it true.
                if (flags.splitviewInbox != 0) {
                    Object value = isTabOrInboxVisible$delegate.getValue();
                    if (((Boolean) value).booleanValue()) {
                        // Reads the current inbox snapshot through casts that expect the
                        // controller's flow to be an AtomicState holding an InboxState.
                        Iterable data = (Iterable) ((InboxState) ((AtomicState) inboxController.state.flow).getValue()).data;
                        // True unless some saved group holds at least one item.
                        noSavedGroups = true;
                        // The isEmpty shortcut applies only to Collections; any other iterable is
                        // walked, and an empty one gives the same result.
                        if (!(data instanceof Collection) || !((Collection) data).isEmpty()) {
                            Iterator it2 = data.iterator();
                            while (it2.hasNext()) {
                                Group group = ((Shape3) it2.next()).group;
                                // Only a SAVED group with a positive collection size counts, and
                                // the first one found ends the scan.
                                if (group.type == GroupType.SAVED && group.collection.getSize() > 0) {
                                    noSavedGroups = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        noSavedGroups = false;
                    }
                } else {
                    noSavedGroups = false;
                }
                // Both delegates are written before the event is sent, so the flag and the count
                // are already updated when the EntryPointEvent goes out; function03 must return an
                // Integer or null, or the cast fails.
                hasSavedGroups$delegate.setValue(Boolean.valueOf(noSavedGroups));
                unreadMessagesCount$delegate.setValue((Integer) function03.invoke());
                MessageState2.send(messageState2, new EntryPointEvent(entryPoint));
                return Unit.INSTANCE;
            case 3:
                List items3 = (List) this.capture2;
                ProfileFriendsState profileFriendsState = (ProfileFriendsState) this.capture1;
                Function1 function12 = (Function1) this.capture3;
                Function1 function13 = (Function1) this.capture4;
                Function1 function14 = (Function1) this.capture5;
                Function1 function15 = (Function1) this.capture6;
                Function1 function16 = (Function1) this.capture7;
                DialogHost dialogHost3 = (DialogHost) obj;
                dialogHost3.getClass();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda((byte) 8);
                // Adds one item per list entry, and the key, type and content lambdas all capture
                // the same list.
                dialogHost3.addItems(items3.size(), new ActionWrapper(itemKeyLambda, items3, (byte) 25), new ListProvider(items3, (byte) 24), new q83(802480018, true, new ComposeItemLambda(items3, profileFriendsState, function12, function13, function14, function15)));
                // With an empty list, zero list items are added above, and this empty-state item,
                // built from the state and function16, is the only entry.
                if (items3.isEmpty()) {
                    ComposeLambda5 composeLambda5 = new ComposeLambda5(profileFriendsState, function16, (byte) 29);
                    DialogHost.addItem(dialogHost3, null, new q83(-14496393, true, composeLambda5), 3);
                }
                return Unit.INSTANCE;
            default:
                Function0 offsetProvider = (Function0) this.capture1;
                Function0 firstProvider = (Function0) this.capture2;
                Function0 secondProvider = (Function0) this.capture3;
                bhb offsetState = (bhb) this.capture7;
                AnimValue firstAnim = (AnimValue) this.capture4;
                AnimValue secondAnim = (AnimValue) this.capture5;
                bhb callbackState = (bhb) this.capture6;
                // A false input reports to whatever callback callbackState holds at that moment,
                // and the providers are read fresh for each report. A true input skips the report.
                if (!((Boolean) obj).booleanValue()) {
                    Function1 function17 = (Function1) callbackState.getValue();
                    long offset = ((DurationValue) offsetProvider.invoke()).value;
                    float firstValue = ((Number) firstProvider.invoke()).floatValue();
                    float secondValue = ((Number) secondProvider.invoke()).floatValue();
                    function17.invoke(new TransformUpdate(firstValue, secondValue, offset));
                }
                // The reset runs for both true and false input: the offset goes back to zero, the
                // first animation to 1 and the second to 0.
                offsetState.setValue(new DurationValue(0L));
                firstAnim.update(1.0f);
                secondAnim.update(0.0f);
                return Unit.INSTANCE;
        }
    }
}
