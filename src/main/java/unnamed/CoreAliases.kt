package unnamed

/** Project names for library types. */
typealias Serializable2 = kotlinx.serialization.Serializable
typealias FlowCollector5<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ProtoAdapter<E> = com.squareup.wire.ProtoAdapter<E>
typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias ProtoReader = com.squareup.wire.ProtoReader
typealias ProtoWriter = com.squareup.wire.ProtoWriter
typealias ReverseProtoWriter = com.squareup.wire.ReverseProtoWriter
typealias ProtoSyntax = com.squareup.wire.Syntax
typealias UuidValue = kotlin.uuid.Uuid

/** Other names of the app log. */
typealias Logger = Logger4
typealias AppLogger = Logger4

/** Other names of [ResultChecks]. */
typealias CoroutineResults = ResultChecks
typealias ResultSupport = ResultChecks
typealias Results = ResultChecks
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
/** The files' raw (type-erased) Flow. */
typealias BaseFlow = kotlinx.coroutines.flow.Flow<Any?>
