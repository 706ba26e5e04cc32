/*
 * A no-argument function whose behaviour is fixed by which constructor built it. Mode 0 reads a
 * FocusHolder from the state and returns its focus target. It does so only when the entry at the
 * holder's index is a MediaEntry whose id equals the record id of the list's first GroupMedia, and
 * returns null otherwise. Mode 1 writes into the state the value CollectionsKt.H0 makes from the
 * list, then returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConditionalSelector implements Function0 {
    public final byte mode;
    public final MutableState state;
    public final List items;

    /**
     * Passing the list first selects mode 1, the branch that writes the state.
     */
    public ConditionalSelector(List list, MutableState mutableState) {
        this.mode = (byte) 1;
        this.items = list;
        this.state = mutableState;
    }

    /**
     * Passing the state first selects mode 0, the branch that only reads the state.
     */
    public ConditionalSelector(MutableState mutableState, List list) {
        this.mode = (byte) 0;
        this.state = mutableState;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MutableState state = this.state;
        List items = this.items;
        switch (mode) {
            case 0: {
                FocusHolder value = (FocusHolder) state.getValue();
                GroupMedia first = (GroupMedia) CollectionsKt.firstOrNull(items);
                ArrayList entries = value.items;
                IndexedItem item = (IndexedItem) CollectionsKt.T(value.index, entries);
                MediaEntry mediaEntry;
                if (item instanceof MediaEntry) {
                    mediaEntry = (MediaEntry) item;
                } else {
                    mediaEntry = null;
                }
                MediaId id;
                if (mediaEntry != null) {
                    id = mediaEntry.id;
                } else {
                    id = null;
                }
                FocusTarget result = null;
                // A missing item or one that is not a MediaEntry leaves id null, so the result
                // stays null.
                if (id != null) {
                    MediaRecord record;
                    MediaId firstId;
                    if (first != null && (record = first.record) != null) {
                        firstId = record.id;
                    } else {
                        firstId = null;
                    }
                    if (id.equals(firstId)) {
                        result = value.focus.target;
                    }
                }
                return result;
            }
            // Every mode other than 0 takes this branch.
            default:
                state.setValue(CollectionsKt.H0((Iterable) items));
                return Unit.INSTANCE;
        }
    }
}
