/*
 * Holds four list fields (ids, names, items, entries), each starting as a shared empty constant
 * and reset to it by its clear method. Each addAll method first swaps the held list for a larger
 * replacement when its `a` flag is false, then passes the input and the list to wnj.b. A single
 * default instance is created and registered with ynj.o at class load, and newBuilder and s both
 * rely on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoListHolder extends ynj {
    /**
     * Built and registered in the static block, so it exists before newBuilder, getDefaultInstance
     * or s can run.
     */
    private static final ProtoListHolder DEFAULT_INSTANCE;
    /**
     * ids and names share roj.e, and items and entries share epj.e, until an addAll replaces them.
     */
    private koj ids = roj.e;
    private koj names = roj.e;
    private loj items = epj.e;
    private loj entries = epj.e;

    static {
        final var entry = new ProtoListHolder();
        DEFAULT_INSTANCE = entry;
        ynj.o(ProtoListHolder.class, entry);
    }

    public static ProtoListHolderBuilder newBuilder() {
        // Asks the default instance for a builder through j() and casts the result.
        return (ProtoListHolderBuilder) ProtoListHolder.DEFAULT_INSTANCE.j();
    }

    public static ProtoListHolder getDefaultInstance() {
        return ProtoListHolder.DEFAULT_INSTANCE;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final void addAllIds(List result) {
        koj list = this.ids;
        // When the flag is false, the list is replaced by N0 called with twice its size, for
        // example 3 elements giving 6, before anything is added. wnj.b then writes into the
        // replacement and not the list held before.
        if (!((tmj) list).a) {
            this.ids = ((roj) list).N0(list.size() << 1);
        }
        wnj.b(result, this.ids);
    }

    /**
     * Reassigns the shared empty constant rather than emptying the current list, so lists handed
     * out earlier keep their contents.
     */
    public final void clearIds() {
        this.ids = roj.e;
    }

    public final void addAllNames(List result) {
        koj list = this.names;
        if (!((tmj) list).a) {
            this.names = ((roj) list).N0(list.size() << 1);
        }
        wnj.b(result, this.names);
    }

    public final void clearNames() {
        this.names = roj.e;
    }

    public final void addAllItems(ArrayList result) {
        loj list = this.items;
        if (!((tmj) list).a) {
            this.items = list.N0(list.size() << 1);
        }
        wnj.b(result, this.items);
    }

    public final void clearItems() {
        this.items = epj.e;
    }

    public final void addAllEntries(List result) {
        loj list = this.entries;
        if (!((tmj) list).a) {
            this.entries = list.N0(list.size() << 1);
        }
        wnj.b(result, this.entries);
    }

    public final void clearEntries() {
        this.entries = epj.e;
    }

    @Override
    public final Object s(int method) {
        switch(method - 1) {
            case 2:
                // Built around the default instance, with an object array that references the
                // ProtoItem and ProtoEntry classes.
                return new fpj(ProtoListHolder.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoItem.class, "", ProtoEntry.class});
            case 3:
                return new ProtoListHolder();
            case 4:
                return new ProtoListHolderBuilder(ProtoListHolder.DEFAULT_INSTANCE);
            case 5:
                return ProtoListHolder.DEFAULT_INSTANCE;
            case 6:
                return ynj.m(ProtoListHolder.class);
            default:
                return null;
        }
    }

    public final List getIdsList() {
        // Returns the held list object itself; after a later addAll replaces the field, earlier
        // returned references still point to the previous list.
        return this.ids;
    }

    public final int getIdsCount() {
        return this.ids.size();
    }

    public final List getNamesList() {
        return this.names;
    }

    public final int getNamesCount() {
        return this.names.size();
    }

    /**
     * Unlike the other getters, this is typed as loj rather than List.
     */
    public final loj getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getEntriesList() {
        return this.entries;
    }
}
