/*
 * Function1 with two behaviours chosen by mode. In mode 0, invoke adds profile, room and
 * widget-tap entries to the given map and returns it. Otherwise it adds to the given kn9 scope an
 * optional unlock item, one item per list element and an optional show-all item, then returns
 * Unit. Each constructor fixes the mode, and the generic first to fourth fields hold different
 * types in each mode, so invoke casts them according to mode.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsPanelMapper implements Function1 {
    // 0 fills a property map, any other value builds the lazy list content
    public final byte mode;
    public final boolean leadingFlag;
    public final Object first;
    public final boolean trailingFlag;
    public final List items;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * List-content mode: showUnlock and showAll decide whether the extra items appear, and the
     * four callbacks fill first to fourth in argument order.
     */
    public SettingsPanelMapper(boolean showUnlock, List items, boolean showAll, Function0 onUnlockClick,
            Function1 onItemClick, Function1 onItemAction, Function0 onShowAllClick) {
        this.mode = 1;
        this.leadingFlag = showUnlock;
        this.items = items;
        this.trailingFlag = showAll;
        this.first = onUnlockClick;
        this.second = onItemClick;
        this.third = onItemAction;
        this.fourth = onShowAllClick;
    }

    /**
     * Property-map mode: the gif URL goes into first and the three state holders into second to
     * fourth.
     */
    public SettingsPanelMapper(boolean leadingFlag, String gifUrl, boolean trailingFlag, List list, bhb profileState,
            bhb relationshipState, bhb roomState) {
        this.mode = 0;
        this.leadingFlag = leadingFlag;
        this.first = gifUrl;
        this.trailingFlag = trailingFlag;
        this.items = list;
        this.second = profileState;
        this.third = relationshipState;
        this.fourth = roomState;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        List items = this.items;
        switch (mode) {
            case 0:
                {
                    String gifUrl = (String) first;
                    lyg profileState = (bhb) second;
                    lyg relationshipState = (bhb) third;
                    lyg roomState = (bhb) fourth;
                    Map map = (Map) o;
                    // Passing a null map throws NullPointerException here.
                    map.getClass();
                    // All three holders are read on each invoke, so the entries reflect their
                    // values at that moment.
                    ProfileState profile = (ProfileState) profileState.getValue();
                    Relationship relationship = (Relationship) relationshipState.getValue();
                    ContentLambdaRenderer.putProfileProperties(map, profile, leadingFlag, gifUrl, trailingFlag, relationship);
                    ContentLambdaRenderer.putRoomProperties(map, (RoomState) roomState.getValue());
                    // widget_taps is put only when the converted list is non-null; otherwise the
                    // key is left as the map had it.
                    List taps = CollectionsKt.C0((Iterable) items);
                    if (taps != null) {
                        map.put("widget_taps", taps);
                    }
                    return map;
                }
            default:
                {
                    Function0 onUnlockClick = (Function0) first;
                    Function1 onItemClick = (Function1) second;
                    Function1 onItemAction = (Function1) third;
                    Function0 onShowAllClick = (Function0) fourth;
                    kn9 scope = (kn9) o;
                    scope.getClass();
                    // The unlock item, keyed unlock_camroll, precedes the list items and is added
                    // only when leadingFlag is set.
                    if (leadingFlag) {
                        OnboardingScreen unlockContent = new OnboardingScreen(onUnlockClick, (byte) 6);
                        kn9.d(scope, "unlock_camroll", new q83(-975317039, true, unlockContent), 2);
                    }
                    KeySelector keySelector = new KeySelector((byte) 12);
                    int size = items.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(keySelector, items, (byte) 29);
                    ItemContentType contentType = new ItemContentType(items, (byte) 27);
                    SettingsPanelRenderer renderer = new SettingsPanelRenderer(items, onItemClick, onItemAction, (byte) 2);
                    // Item count, key factory, content type and renderer all read the same items
                    // list; an empty list passes a count of zero.
                    scope.e(size, keyFactory, contentType, new q83(802480018, true, renderer));
                    // The show-all item follows the list items when trailingFlag is set.
                    if (trailingFlag) {
                        OnboardingScreen showAllContent = new OnboardingScreen(onShowAllClick, (byte) 7);
                        kn9.d(scope, "show_all", new q83(935373640, true, showAllContent), 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
