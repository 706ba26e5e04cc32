/*
 * Encodes one map entry by adding its key and then its value to the encoder context, under the
 * registry's map key and map value fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class EntryEncoder implements ValueEncoder {
    public EntryEncoder() {

    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext context = (EncoderContext) obj2;
        Charset chars = ProtoFieldRegistry.charset;
        Object key = entry.getKey();
        // The key is added before the value, so the context receives them in that order.
        context.add(ProtoFieldRegistry.mapKeyField, (Object) key);
        context.add(ProtoFieldRegistry.mapValueField, entry.getValue());
    }
}
