/*
 * Reads and writes ProtoSettings messages as a settings serializer, using the message's default
 * instance as the fallback value.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import kotlin.Unit;

public final class ProtoSettingsSerializer implements Serializer {
   public static final ProtoSettingsSerializer INSTANCE = new ProtoSettingsSerializer();
   public static final ProtoSettings defaultValue;

   @Override
   public final Object getDefaultValue() {
      return defaultValue;
   }

   @Override
   public final Object readFrom(InputStream input, ResumableContinuation continuation) throws vn3 {
      try {
         // The stream must really be a FileInputStream or this cast fails; parse errors are
         // rethrown as vn3 with the cause kept.
         ProtoSettings settings = ProtoSettings.parseFrom((FileInputStream) input);
         return settings;
      } catch (ProtoParseException e) {
         throw new vn3("Cannot read proto.", e);
      }
   }

   @Override
   public final Object writeTo(Object value, OutputStream output, ResumableContinuation continuation) {
      ContinuationOwner message = (ProtoSettings) value;
      message.getClass();
      int size = message.serializedSize(null);
      Logger logger = ProtoLogger.logger;
      // The buffer is sized to the message but capped at 4096 bytes; for example, a 10000-byte
      // message uses a 4096-byte buffer.
      int limit = 4096;
      if (size > limit) {
         size = limit;
      }

      // The stream must be a WrappingOutputStream for this cast to succeed.
      CodedOutput codedOutput = new CodedOutput((WrappingOutputStream) output, size);
      message.writeTo(codedOutput);
      // Without this flush, bytes still buffered after writeTo would never reach the stream.
      if (codedOutput.position > 0) {
         codedOutput.flushBuffer();
      }

      return Unit.INSTANCE;
   }

   static {
      ProtoSettings settings = ProtoSettings.getDefaultInstance();
      settings.getClass();
      defaultValue = settings;
   }
}
