/*
 * Ping statistics message whose type defaults to PING_STAT. The two-argument constructor always
 * uses that default, while the bitmask constructor first checks that the required fields are
 * present.
 */
package unnamed;

@awf
public final class PingMessage extends PingBase {
   public static final PingMessageCompanion Companion = new PingMessageCompanion();
   public Timestamp2 pingData;
   public final PingStats metadata;
   public final VideoEvent type;

   public PingMessage(Timestamp2 pingData, PingStats metadata) {
      super();
      this.pingData = pingData;
      this.metadata = metadata;
      this.type = VideoEvent.PING_STAT;
   }

   public PingMessage(int seen, Timestamp2 pingData, PingStats metadata, VideoEvent type) {
      // the first two fields are required
      if (3 != (seen & 3)) {
         ksl.c(PingMessageSerializer.INSTANCE.getDescriptor(), seen, 3);
         throw null;
      }

      this.pingData = pingData;
      this.metadata = metadata;
      // The 4 bit of seen marks type as present. seen 7 keeps the given type, seen 3 falls back to
      // PING_STAT, and seen 5 fails the check above.
      if ((seen & 4) == 0) {
         this.type = VideoEvent.PING_STAT;
      } else {
         this.type = type;
      }
   }

   @Override
   public final VideoEvent getType() {
      return this.type;
   }

   @Override
   public final void setPingData(Timestamp2 pingData) {
      pingData.getClass();
      this.pingData = pingData;
   }
}
