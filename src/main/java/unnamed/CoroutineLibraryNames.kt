package unnamed

/** The files' obfuscated name for kotlinx.coroutines' CoroutineScope. */
typealias nn3 = kotlinx.coroutines.CoroutineScope

/** The files' obfuscated name for Kotlin's FunctionReferenceImpl (bound method references). */
typealias by0 = kotlin.jvm.internal.FunctionReferenceImpl
