/*
 * Wraps a flow of content converters so that each emitted converter is replaced by the value it
 * deserializes from the stored channel, using the stored charset and type info. Collecting
 * delegates to the upstream flow through DeserializeMapCollector, which converts one element at a
 * time.
 */
package unnamed

import io.ktor.serialization.ContentConverter
import unnamed.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ContentDeserializer(
    private val converter: Flow<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val contentType: ByteReadChannel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = converter.collect(
        DeserializeMapCollector<Any?>(collector = collector, charset = charset, typeInfo = typeInfo, contentType = contentType),
    )

    class DeserializeMapCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val charset: Charset,
        private val typeInfo: TypeInfo,
        private val contentType: ByteReadChannel,
    ) : FlowCollector<Any?>{
        override suspend fun emit(value: Any?) {
            // Each upstream value must be a ContentConverter; any other value fails the cast, and
            // the exception ends collection.
            collector.emit((value as ContentConverter).deserialize(charset, typeInfo, contentType))
        }
    }
}
