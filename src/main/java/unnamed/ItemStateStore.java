/*
 * Keeps a map from ActionTarget to LocalGroup inside a MutableStateFlow, with each entry keyed by
 * a target built from the group's own local id. registerItems wraps each incoming Group with a
 * null remote id and adds only the keys not already present. updateItems swaps existing entries
 * for copies that carry a remote id taken from a second target. Both methods build a new map and
 * retry compareAndSet until no other writer has replaced the value in between, so concurrent calls
 * don't drop each other's changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemStateStore {
    /**
     * Readers only ever see whole maps, because both writers replace the value rather than
     * mutating the map they read.
     */
    public final MutableStateFlow<Map<ActionTarget, LocalGroup>> stateFlow = StateFlowFactory.create(MapsKt.emptyMap());

    public final void registerItems(List<Group> items) {
        items.getClass();
        List<LocalGroup> itemList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Group itemData : items) {
            // Newly registered items start without a remote id; updateItems is what fills that
            // second argument in later.
            itemList.add(LocalGroup.of(itemData, null));
        }
        int i = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10));
        // The capacity is kept at 16 or more, even for an empty or tiny list.
        if (i < 16) i = 16;
        Map<ActionTarget, LocalGroup> newItemMap = new LinkedHashMap<>(i);
        for (LocalGroup item : itemList) {
            GroupId groupId = item.getLocal().getId();
            // If two input groups share an id, the later one overwrites the earlier one here.
            newItemMap.put(new ActionTarget(groupId), item);
        }
        MutableStateFlow stateFlowRef = stateFlow;
        Object value;
        Map map;
        // only entries whose keys are not present yet are added
        do {
            // The value is re-read on every attempt, so a failed compareAndSet recomputes from the
            // latest map. For example, with A already stored and A and B registered, the minus
            // step drops A and the plus step adds only B.
            value = stateFlowRef.getValue();
            map = (Map) value;
        } while (!stateFlowRef.compareAndSet(value, MapsKt.plus(map, MapsKt.minus(newItemMap, map.keySet()))));
    }

    /**
     * For each pair, the item stored under the first target gets the second target's id as its
     * remote id, and stays keyed by its own group id. Pairs whose first target is absent are skipped.
     */
    public final void updateItems(Pair<ActionTarget, ActionTarget>... updates) {
        MutableStateFlow stateFlowRef = stateFlow;
        Object value;
        Map<ActionTarget, LocalGroup> map;
        Map<ActionTarget, LocalGroup> newItemMap;
        do {
            value = stateFlowRef.getValue();
            map = (Map) value;
            // The list is rebuilt on each retry because the looked-up items depend on the map read
            // in this attempt.
            List<LocalGroup> updatedList = new ArrayList<>();
            for (Pair<ActionTarget, ActionTarget> update : updates) {
                ActionTarget fromTarget = update.getFirst();
                GroupId fromId = fromTarget.getGroupId();
                GroupId toId = update.getSecond().getGroupId();
                LocalGroup item = map.get(fromTarget);
                LocalGroup updatedItem = null;
                if (item != null) {
                    // The local group is kept and only the remote id is replaced, so the entry's
                    // key stays the same.
                    updatedItem = LocalGroup.of(item.getLocal(), toId);
                }
                if (updatedItem != null) {
                    updatedList.add(updatedItem);
                }
            }
            int i = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(updatedList, 10));
            if (i < 16) i = 16;
            newItemMap = new LinkedHashMap<>(i);
            for (LocalGroup item : updatedList) {
                GroupId groupId = item.getLocal().getId();
                // Plus lets these entries overwrite the old ones under the same key and leaves
                // every other entry untouched.
                newItemMap.put(new ActionTarget(groupId), item);
            }
        } while (!stateFlowRef.compareAndSet(value, MapsKt.plus(map, newItemMap)));
    }
}
