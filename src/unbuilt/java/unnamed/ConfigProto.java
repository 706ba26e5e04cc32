/*
 * Holds one message's fields for a MessageBase2-based runtime. The static block registers a single
 * default instance, and s(int) answers the runtime's numbered requests with message info, new
 * instances, builders or that default. The getters, setters and clear methods read or replace the
 * zz fields directly. Optional fields record presence as bits in zzb. Repeated fields start as the
 * shared EmptyMarker.e object and are swapped for another list before an element write whenever
 * their ProtoFlag.a is false.
 */
package unnamed;

import java.util.List;

public final class ConfigProto extends MessageBase2 {
   /**
    * Java runs static initializers in source order, so this object exists before the static block
    * registers it, and the registration and every s(int) branch share it.
    */
   private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
   // Field names are resolved by name through the message info, so they keep their runtime names.
   private int zzb;
   private long zzd;
   private int zzf;
   private boolean zzk;
   private TaskOptions zzp;
   private ProtoStats zzq;
   private SettingsMessage2 zzr;
   private PolicyHolder zzs;
   private RetryPolicyMessage zzt;
   private String zze = "";
   private ProtoList zzg;
   private ProtoList zzh;
   private ProtoList zzi;
   private String zzj;
   private ProtoList zzl;
   private ProtoList zzm;
   private String zzn;
   private String zzo;
   private ExtensionList zzu;

   static {
      MessageBase2.o(ConfigProto.class, DEFAULT_INSTANCE);
   }

   /**
    * Every repeated field starts out pointing at the same EmptyMarker.e object, so the setters
    * must replace it before writing, and clearTags and clearCodes return to that shared object
    * rather than emptying the list.
    */
   public ConfigProto() {
      EmptyMarker empty = EmptyMarker.e;
      this.zzg = empty;
      this.zzh = empty;
      this.zzi = empty;
      this.zzj = "";
      this.zzl = empty;
      this.zzm = empty;
      this.zzn = "";
      this.zzo = "";
      this.zzu = ProtoEmpty.e;
   }

   public static ConfigProtoBuilder newBuilder() {
      return (ConfigProtoBuilder) DEFAULT_INSTANCE.j();
   }

   public static ConfigProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getRecordCount() {
      return this.zzh.size();
   }

   public final SettingsMessage getRecord(int index) {
      return (SettingsMessage)this.zzh.get(index);
   }

   public final List getTags() {
      return (List)this.zzi;
   }

   public final List getCodes() {
      return (List)this.zzl;
   }

   public final int getCodeCount() {
      return this.zzl.size();
   }

   public final ProtoList getExtras() {
      return this.zzm;
   }

   public final String getTitle() {
      return this.zzn;
   }

   public final boolean hasHeader() {
      return (this.zzb & 128) != 0;
   }

   public final TaskOptions getHeader() {
      TaskOptions header = this.zzp;
      // Falls back to TaskOptions.z() when the field is unset, so this getter does not return
      // null; hasHeader is the way to tell the two cases apart.
      return header == null ? TaskOptions.z() : header;
   }

   public final boolean hasSummary() {
      return (this.zzb & 512) != 0;
   }

   public final SettingsMessage2 getSummary() {
      SettingsMessage2 summary = this.zzr;
      // Same fallback pattern as getHeader, using SettingsMessage2.v(); hasSummary tells whether
      // zzr was set.
      return summary == null ? SettingsMessage2.v() : summary;
   }

   public final ExtensionList getExtensions() {
      return this.zzu;
   }

   /**
    * When the current list's ProtoFlag.a is false, N0 is called with twice its size (3 elements
    * give 6) and the result replaces zzg before set runs, so the write lands on the list the field
    * now holds.
    */
   public final void setEntry(int index, SessionData value) {
      ProtoList target;
      label20: {
         ProtoList current = this.zzg;
         if (!((ProtoFlag)current).a) {
            target = current.N0(current.size() << 1);
            this.zzg = target;
            break label20;
         }

         target = current;
      }

      target.set(index, value);
   }

   /**
    * Same replace-then-write steps as setEntry, applied to zzh.
    */
   public final void setRecord(int index, SettingsMessage value) {
      ProtoList target;
      label20: {
         ProtoList current = this.zzh;
         if (!((ProtoFlag)current).a) {
            target = current.N0(current.size() << 1);
            this.zzh = target;
            break label20;
         }

         target = current;
      }

      target.set(index, value);
   }

   public final void clearTags() {
      // Points the field back at the shared empty object; the previous list object itself is not
      // modified, so anyone still holding it keeps its elements.
      this.zzi = EmptyMarker.e;
   }

   public final void clearCodes() {
      this.zzl = EmptyMarker.e;
   }

   @Override
   public final Object s(int method) {
      // Shifts the request number down by one. A request of 3 yields the message info, 4 a new
      // ConfigProto, 5 a builder over DEFAULT_INSTANCE, 6 DEFAULT_INSTANCE itself, and 7
      // MessageBase2.m for this class; any other number gives null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }
                  return MessageBase2.m(ConfigProto.class);
               }
               return DEFAULT_INSTANCE;
            }
            return new ConfigProtoBuilder(DEFAULT_INSTANCE);
         }
         return new ConfigProto();
      }

      // Element classes are placed between string entries; SessionData and SettingsMessage match
      // the casts getEntry and getRecord apply to zzg and zzh.
      Object[] objects = new Object[]{"", "", "", "", "", SessionData.class, "", SettingsMessage.class, "", TagEntry.class, "", "",
            "", CodeEntry.class, "", TextEnvelope.class, "", "", "", "", "", "", "", ""};
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
   }

   public final boolean hasTimeMillis() {
      return (this.zzb & 1) != 0;
   }

   public final long getTimeMillis() {
      return this.zzd;
   }

   public final boolean hasName() {
      return (this.zzb & 2) != 0;
   }

   public final String getName() {
      return this.zze;
   }

   public final ProtoList getEntries() {
      return this.zzg;
   }

   public final int getEntryCount() {
      return this.zzg.size();
   }

   public final SessionData getEntry(int index) {
      return (SessionData)this.zzg.get(index);
   }
}
