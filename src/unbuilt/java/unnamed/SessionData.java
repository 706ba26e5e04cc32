/*
 * Protobuf-lite message with a revision, two flags and two repeated fields, entries of
 * SessionEntry and items of SyncPreferences. A default instance is registered at class load, and
 * dispatch gives the runtime message info, new instances, a builder, that default or a parser,
 * selected by number. The setters replace an immutable list with a mutable copy before writing to
 * it.
 */
package unnamed;

import java.util.List;

public final class SessionData extends MessageBase2 {
   private static final SessionData DEFAULT_INSTANCE;
   /**
    * Bit 0 records whether revision was set; hasRevision reads it.
    */
   private int presenceBits;
   private int revision;
   private boolean primaryFlag;
   private boolean secondaryFlag;
   /**
    * Both lists start as the shared empty list, which is not mutable, so the first set call copies
    * it.
    */
   private ProtobufList entries = ProtobufArrayList.EMPTY_LIST;
   private ProtobufList items = ProtobufArrayList.EMPTY_LIST;

   static {
      SessionData instance;
      MessageBase2.registerDefaultInstance(SessionData.class, instance = new SessionData());
      DEFAULT_INSTANCE = instance;
   }

   public final SessionEntry getEntry(int index) {
      return (SessionEntry)this.entries.get(index);
   }

   public final void setItem(int index, SyncPreferences item) {
      ProtobufList list = this.items;
      // An immutable list is replaced by a larger mutable copy before writing.
      if (!((AbstractProtobufList)list).isMutable) {
         // The new capacity is twice the size, so a 4-element list gets room for 8.
         list = list.mutableCopyWithCapacity(list.size() << 1);
         this.items = list;
      }

      list.set(index, item);
   }

   public final void setEntry(int index, SessionEntry entry) {
      ProtobufList list = this.entries;
      if (!((AbstractProtobufList)list).isMutable) {
         list = list.mutableCopyWithCapacity(list.size() << 1);
         this.entries = list;
      }

      list.set(index, entry);
   }

   @Override
   public final Object dispatch(int method) {
      // The number is lowered by one first, so input 3 reaches case 2; values that land outside 2
      // to 6 return null.
      method -= 1;
      switch(method) {
         case 2:
            // The class entries give the runtime the element types of the two repeated fields.
            Object[] objects = new Object[]{"", "", "", SyncPreferences.class, "", SessionEntry.class, "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SessionData();
         case 4:
            return new SessionDataBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return MessageBase2.parserFor(SessionData.class);
         default:
            return null;
      }
   }

   public final boolean hasRevision() {
      return (this.presenceBits & 1) != 0;
   }

   public final int getRevision() {
      return this.revision;
   }

   public final List getItemList() {
      // Returns the live list, not a copy; if a later setItem replaces an immutable list, a
      // reference returned earlier keeps pointing to the old list.
      return this.items;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final SyncPreferences getItem(int index) {
      return (SyncPreferences)this.items.get(index);
   }

   public final ProtobufList getEntryList() {
      return this.entries;
   }

   public final int getEntryCount() {
      return this.entries.size();
   }
}
