/*
 * Builds four shared factories once, when the class is initialised: two codec factories from
 * SetDeviceAction and two writer factories from WriterSource. RuntimeFlags.useMemoized is read a
 * single time. If it is true, all four are MemoizedFactory wrappers. If it is false, the codecs
 * become ServiceBridge and the writers FormatHolder. Later changes to the flag do not affect these
 * fields.
 */
package unnamed;

public abstract class CodecRegistry {
   public static final CodecFactory primaryCodec;
   public static final CodecFactory secondaryCodec;
   public static final WriterFactory primaryWriter;
   public static final WriterFactory secondaryWriter;

   static {
      SetDeviceAction primaryAction = new SetDeviceAction((byte) 25);
      // Read once so that all four fields follow the same setting, even if the flag changes during
      // initialisation.
      boolean memoized = RuntimeFlags.useMemoized;
      if (memoized) {
         primaryCodec = new MemoizedFactory(primaryAction);
      } else {
         primaryCodec = new ServiceBridge(primaryAction);
      }

      SetDeviceAction secondaryAction = new SetDeviceAction((byte) 26);
      if (memoized) {
         secondaryCodec = new MemoizedFactory(secondaryAction);
      } else {
         secondaryCodec = new ServiceBridge(secondaryAction);
      }

      WriterSource primarySource = new WriterSource((byte) 27);
      if (memoized) {
         primaryWriter = new MemoizedFactory(primarySource);
      } else {
         primaryWriter = new FormatHolder(primarySource);
      }

      WriterSource secondarySource = new WriterSource((byte) 28);
      if (memoized) {
         secondaryWriter = new MemoizedFactory(secondarySource);
      } else {
         secondaryWriter = new FormatHolder(secondarySource);
      }

   }
}
