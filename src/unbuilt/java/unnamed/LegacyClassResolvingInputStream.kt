/*
 * Reads serialized objects and swaps the class descriptors of two Facebook SDK serialization
 * proxies for local proxy classes. Streams written with those class names then deserialize into
 * TokenAppIdPairProxy and AppEventProxy. Every other descriptor passes through unchanged.
 */
package unnamed

import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class LegacyClassResolvingInputStream(inputStream: InputStream) : ObjectInputStream(inputStream) {
    override fun readClassDescriptor(): ObjectStreamClass {
        var resultDesc = super.readClassDescriptor()
        // The match is exact and includes the nested-class $ separators.
        if (resultDesc.name == "com.facebook.appevents.AppEventsLogger\$AccessTokenAppIdPair\$SerializationProxyV1") {
            resultDesc = ObjectStreamClass.lookup(TokenAppIdPairProxy::class.java)
        } else if (resultDesc.name == "com.facebook.appevents.AppEventsLogger\$AppEvent\$SerializationProxyV2") {
            resultDesc = ObjectStreamClass.lookup(AppEventProxy::class.java)
        }

        return resultDesc
    }
}
