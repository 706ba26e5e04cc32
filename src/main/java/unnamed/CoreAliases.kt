package unnamed

/** Project names for library types. */
typealias Serializable2 = kotlinx.serialization.Serializable
typealias FlowCollector5<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ProtoAdapter<E> = com.squareup.wire.ProtoAdapter<E>
