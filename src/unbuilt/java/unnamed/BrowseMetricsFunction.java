/*
 * One function object whose behaviour is picked by the kind byte given at construction, reading
 * and writing two shared state holders. Kinds 0, 2 and 3 take a map, add analytics entries
 * computed from the states, and return the same map. Kind 1 stores a Boolean into the primary
 * state and resets the secondary one when it is false. Any other kind takes a measure scope and
 * copies its bounds into the primary state unless the secondary state is flagged. The caller must
 * pair each kind with the state types that case casts to.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BrowseMetricsFunction implements Function1 {
    public final MutableState primaryState;
    public final MutableState secondaryState;
    /**
     * Selects the branch in invoke: 0 to 3 have dedicated cases, every other value falls to the
     * measure-scope branch.
     */
    public final byte kind;

    public BrowseMetricsFunction(MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.secondaryState;
        MutableState mutableState2 = this.primaryState;
        switch (b) {
            case 0:
                Map map = (Map) obj;
                // getClass() is a bare null check, so a null map throws NullPointerException here
                // before anything is written.
                map.getClass();
                map.put("match_requests_count", Integer.valueOf(((Number) mutableState2.getValue()).intValue()));
                String str = (String) mutableState.getValue();
                // The "state" key is left out entirely when the secondary state holds null, rather
                // than mapped to null.
                if (str != null) {
                    map.put("state", str);
                }
                return map;
            case 1:
                Boolean boxed = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, before either state is
                // touched.
                boolean booleanValue = boxed;
                mutableState2.setValue(boxed);
                // Only a false value clears the secondary state; true leaves its previous caption
                // in place.
                if (!booleanValue) {
                    mutableState.setValue(new Caption("", 0L, 6));
                }
                return Unit.INSTANCE;
            case 2:
                Map map2 = (Map) obj;
                map2.getClass();
                // Here the primary state must hold a ChatSessionState and the secondary a Boolean,
                // which getCardType turns into the screen label.
                map2.put("screen_state", ((ChatSessionState) mutableState2.getValue()).getCardType((Boolean) mutableState.getValue()));
                return map2;
            case 3:
                Map map3 = (Map) obj;
                map3.getClass();
                ChatSessionState chatSessionState = (ChatSessionState) mutableState2.getValue();
                String str2 = chatSessionState.getCardType((Boolean) mutableState.getValue());
                int i = chatSessionState.maxCardIndexReached;
                int i2 = chatSessionState.sessionMaxCount;
                map3.put("screen_state", str2);
                LoadState loadState = chatSessionState.users;
                // Users that are not yet a FilledState count as an empty list, so every card count
                // below becomes 0.
                FilledState filled = loadState instanceof FilledState ? (FilledState) loadState : null;
                List items = filled != null ? (List) filled.items : null;
                // The count argument is sessionMaxCount clamped to at least 1, and the same list
                // and count are recomputed for each metric below.
                map3.put("num_cards", CollectionsKt.w0((Iterable) (items == null ? EmptyList.INSTANCE : items), i2 < 1 ? 1 : i2).size());
                LoadState loadState2 = chatSessionState.users;
                FilledState filled2 = loadState2 instanceof FilledState ? (FilledState) loadState2 : null;
                List items2 = filled2 != null ? (List) filled2.items : null;
                List w0 = CollectionsKt.w0((Iterable) (items2 == null ? EmptyList.INSTANCE : items2), i2 < 1 ? 1 : i2);
                int intValue = 0;
                // cards_browsed is maxCardIndexReached + 1 capped at the list size, or 0 for an
                // empty list; for 5 cards and index 2 it is 3, for index 9 it is 5.
                if (w0.isEmpty()) {
                    intValue = 0;
                } else {
                    int i3 = i + 1;
                    LoadState loadState3 = chatSessionState.users;
                    FilledState filled3 = loadState3 instanceof FilledState ? (FilledState) loadState3 : null;
                    List items3 = filled3 != null ? (List) filled3.items : null;
                    int size = CollectionsKt.w0((Iterable) (items3 == null ? EmptyList.INSTANCE : items3), i2 < 1 ? 1 : i2).size();
                    if (i3 <= size) {
                        size = i3;
                    }
                    intValue = Integer.valueOf(size);
                }
                map3.put("cards_browsed", intValue);
                LoadState loadState4 = chatSessionState.users;
                FilledState filled4 = loadState4 instanceof FilledState ? (FilledState) loadState4 : null;
                List items4 = filled4 != null ? (List) filled4.items : null;
                int size2 = CollectionsKt.w0((Iterable) (items4 == null ? EmptyList.INSTANCE : items4), i2 < 1 ? 1 : i2).size();
                LoadState loadState5 = chatSessionState.users;
                FilledState filled5 = loadState5 instanceof FilledState ? (FilledState) loadState5 : null;
                List items5 = filled5 != null ? (List) filled5.items : null;
                List w02 = CollectionsKt.w0((Iterable) (items5 == null ? EmptyList.INSTANCE : items5), i2 < 1 ? 1 : i2);
                // This repeats the cards_browsed computation; when the list is empty, intValue
                // keeps the 0 set above.
                if (!w02.isEmpty()) {
                    int i4 = i + 1;
                    LoadState loadState6 = chatSessionState.users;
                    FilledState filled6 = loadState6 instanceof FilledState ? (FilledState) loadState6 : null;
                    List items6 = filled6 != null ? (List) filled6.items : null;
                    int size3 = CollectionsKt.w0((Iterable) (items6 == null ? EmptyList.INSTANCE : items6), i2 < 1 ? 1 : i2).size();
                    if (i4 <= size3) {
                        size3 = i4;
                    }
                    intValue = Integer.valueOf(size3);
                }
                // Unbrowsed is size minus browsed, so with 5 cards and index 2 it is 2, and it
                // never goes negative because browsed is capped at size.
                map3.put("cards_unbrowsed", Integer.valueOf(size2 - intValue));
                map3.put("requests_sent", Integer.valueOf(chatSessionState.requestsSent));
                map3.put("scroll_back_count", Integer.valueOf(chatSessionState.scrollBackCount));
                map3.put("limit_reached", Boolean.valueOf(chatSessionState.limitReached));
                map3.put("fallback_shown", Boolean.valueOf(chatSessionState.fallbackShown));
                return map3;
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                measureScope.getClass();
                // Bounds are written only while the secondary state is not flagged, so a flagged
                // state freezes the last stored bounds.
                if (!ChatSplitViewKt.isFlagged(mutableState)) {
                    mutableState2.setValue(LayoutMathUtils.readBounds(measureScope));
                }
                return Unit.INSTANCE;
        }
    }
}
