package unnamed

/** Project names for library types. */
typealias ProtoAdapter<E> = com.squareup.wire.ProtoAdapter<E>
typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias ProtoReader = com.squareup.wire.ProtoReader
typealias ProtoWriter = com.squareup.wire.ProtoWriter
typealias ReverseProtoWriter = com.squareup.wire.ReverseProtoWriter

/** Other names of [ResultChecks]. */
typealias CoroutineResults = ResultChecks
typealias Results = ResultChecks
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** Library names the files use without an import. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias SharedFlow<T> = kotlinx.coroutines.flow.SharedFlow<T>
typealias MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias Deferred<T> = kotlinx.coroutines.Deferred<T>
typealias Dispatchers = kotlinx.coroutines.Dispatchers
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

/** checkNotNull of a deeplink's group id, as DeeplinkUtils calls it. */
object GroupIdChecks {
    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    fun check(value: Any?) {
        kotlin.contracts.contract { returns() implies (value != null) }
        checkNotNull(value)
    }
}

/** Kotlin's check of a function's arity before a cast, as the files call it. */
object FunctionArity {
    fun check(arity: Int, block: Any?): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)
}
/** The files' other names for Kotlin's SuspendLambda (arity, completion). */
typealias SuspendBlock = SuspendLambdaBase
/** The files' names for Kotlin's ContinuationImpl (a suspend function's frame). */
typealias ContinuationImpl = ContinuationImplBase
typealias SuspendLambda = SuspendLambdaBase
