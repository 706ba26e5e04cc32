/*
 * A protocol-buffer lite message holding a repeated RosterItem list in zzd and two strings, zze
 * and zzf, whose presence is tracked in zzb. The list mutators first call ensureItemsIsMutable,
 * which swaps an immutable list for a mutable copy. setTitle sets bit value 1 and setSubtitle sets
 * bit value 2. dynamicMethod answers requests for the message info, a new instance, a builder, the
 * default instance and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RosterMessage extends GeneratedLiteMessage {
    private static final RosterMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzb;
    private int zzg;
    /**
     * The list starts as the shared ProtoLists.EMPTY, and clearItems restores it, so the add and
     * set methods go through ensureItemsIsMutable before writing.
     */
    private ProtoList zzd = ProtoLists.EMPTY;
    private String zze = "";
    private String zzf = "";

    static {
        RosterMessage rosterMessage = new RosterMessage();
        DEFAULT_INSTANCE = rosterMessage;
        GeneratedLiteMessage.registerDefaultInstance(RosterMessage.class, rosterMessage);
    }

    /**
     * Returns a builder seeded from DEFAULT_INSTANCE and then merged with prototype.
     */
    public static DelegatingWrapper newBuilder(RosterMessage prototype) {
        MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(prototype);
        return (DelegatingWrapper) builder;
    }

    public static DelegatingWrapper newBuilder() {
        return (DelegatingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addItem(RosterItem item) {
        ensureItemsIsMutable();
        (this.zzd).add(item);
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureItemsIsMutable();
        MessageBuilder.addAll(arrayList, this.zzd);
    }

    public final void clearItems() {
        this.zzd = ProtoLists.EMPTY;
    }

    public final void setItem(int i, RosterItem item) {
        ensureItemsIsMutable();
        (this.zzd).set(i, item);
    }

    /**
     * A null value throws from requireNonNull before the presence bit or the field changes.
     */
    public final void setTitle(String value) {
        Objects.requireNonNull(value);
        this.zzb |= 1;
        this.zze = value;
    }

    public final void ensureItemsIsMutable() {
        ProtoList items = this.zzd;
        // Copies only when the current list is immutable, passing double its size as capacity: 3
        // items give capacity 6, and an empty list gives 0.
        if (!((AbstractProtoList) items).isMutable) {
            this.zzd = items.mutableCopyWithCapacity(items.size() << 1);
        }
    }

    public final List getItemsList() {
        return this.zzd;
    }

    public final String getSubtitle() {
        return this.zzf;
    }

    public final String getTitle() {
        return this.zze;
    }

    public final int getItemsCount() {
        return this.zzd.size();
    }

    public final boolean hasSubtitle() {
        int i = this.zzb;
        return (i & 2) != 0;
    }

    public final boolean hasTitle() {
        int i = this.zzb;
        return (i & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before the switch. An argument of 3 returns the
        // message info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser;
        // anything else returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = RosterItem.class;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = ProtoVerifiers.VERIFIER;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RosterMessage();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedLiteMessage.parserFor(RosterMessage.class);
            default:
                return null;
        }
    }

    public final void setSubtitle(String value) {
        Objects.requireNonNull(value);
        this.zzb |= 2;
        this.zzf = value;
    }

    public final RosterItem getItem(int i) {
        return (RosterItem) this.zzd.get(i);
    }
}
