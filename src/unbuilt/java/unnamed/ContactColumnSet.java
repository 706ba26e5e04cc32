/*
 * Groups the id, starred, custom ringtone and send-to-voicemail column keys for one contacts table
 * and exposes them as a lazily built default set. The kind byte picks the key type: 1 builds
 * RawContactsField keys and any other value builds ContactsField keys, with only "_id" given the
 * extra true flag.
 */
package unnamed;

import java.util.Set;

public final class ContactColumnSet extends ParcelWriter {
   public final ColumnKey idColumn;
   public final ColumnKey starredColumn;
   public final ColumnKey customRingtoneColumn;
   public final ColumnKey sendToVoicemailColumn;
   public final SynchronizedLazy columnSet;
   public final byte kind;

   @Override
   public final Set getDefaultSet() {
      // Both branches return the same lazy value; the set is built only on the first call and
      // reused after that.
      switch (this.kind) {
         case 1:
            return (Set) this.columnSet.getValue();
         default:
            return (Set) this.columnSet.getValue();
      }
   }

   public ContactColumnSet(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.idColumn = new RawContactsField("_id", true);
            this.starredColumn = new RawContactsField("starred");
            this.customRingtoneColumn = new RawContactsField("custom_ringtone");
            this.sendToVoicemailColumn = new RawContactsField("send_to_voicemail");
            // The lazy is created after the four keys are assigned, so the factory holding this
            // can read them when the set is first built.
            this.columnSet = LazyFactory.create(new IndexedSupplier((byte) 22, this));
            break;
         default:
            this.idColumn = new ContactsField("_id", true);
            this.starredColumn = new ContactsField("starred");
            this.customRingtoneColumn = new ContactsField("custom_ringtone");
            this.sendToVoicemailColumn = new ContactsField("send_to_voicemail");
            this.columnSet = LazyFactory.create(new ColumnSetFactory((byte) 26, this));
      }
   }
}
