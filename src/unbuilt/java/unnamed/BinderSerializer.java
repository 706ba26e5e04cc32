/*
 * Reads an IBinder during deserialization. Only a BundleDecoder is accepted, and the binder comes
 * from its Bundle under the decoder's current key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderSerializer implements KSerializer {

    public static final SerialDescriptorImpl DESCRIPTOR = SerialDescriptorsKt.f("android.os.IBinder", new SerialDescriptor[0]);

    public static IBinder readBinder(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            key.getClass();
            IBinder binder = bundle.getBinder(key);
            if (binder != null) {
                return binder;
            }
            // getBinder yields null both for a missing key and for a null entry, and both cases
            // are reported as a missing value.
            DecoderErrors.missingValue(key);
            throw null;
        }
        ErrorLogger.fail(BillingClientProxy.unsupportedDecoderMessage(BinderSerializer.DESCRIPTOR.serialName, decoder));
        return null;
    }
}
