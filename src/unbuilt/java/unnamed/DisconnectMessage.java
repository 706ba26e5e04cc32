/*
 * Serializable message holding a session, a payload and a reason that defaults to
 * VideoEvent.DISCONNECT. The first constructor builds it directly. The second is the
 * deserialization path: it receives a bitmask saying which fields were read.
 */
package unnamed;

@Serializable
public final class DisconnectMessage extends PingBase {
   public Timestamp2 session;
   public final ApiMarkerHolder payload;
   public final VideoEvent reason;
   public static final DisconnectMessageCompanion Companion = new DisconnectMessageCompanion();
   /**
    * There are three slots, one per field. Only the middle one, for payload, has a serializer,
    * created lazily in PUBLICATION mode.
    */
   public static final LazySerializer[] childSerializers = new LazySerializer[]{null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new PayloadSerializerFactory((byte) 1)), null};

   public DisconnectMessage(Timestamp2 session, NoOpCallback payload) {
      super();
      this.session = session;
      this.payload = payload;
      this.reason = VideoEvent.DISCONNECT;
   }

   public DisconnectMessage(int seen, Timestamp2 session, ApiMarkerHolder payload, VideoEvent reason) {
      // Bits 1 and 2 (session and payload) are both required. For example, seen = 1 lacks payload
      // and reports a missing field.
      if (3 != (seen & 3)) {
         SerializationErrors.throwMissingField(DisconnectMessageSerializer.INSTANCE.getDescriptor(), seen, 3);
         throw null;
      }
      super();
      this.session = session;
      this.payload = payload;
      // Bit 4 marks reason as present. When it is absent, reason falls back to DISCONNECT, the
      // same value the first constructor uses.
      if ((seen & 4) == 0) {
         this.reason = VideoEvent.DISCONNECT;
         return;
      }
      this.reason = reason;
   }

   @Override
   public final VideoEvent getReason() {
      return this.reason;
   }

   @Override
   public final void setSession(Timestamp2 session) {
      this.session = session;
   }
}
