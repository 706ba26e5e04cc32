package unnamed

/** The files' obfuscated name for kotlinx.coroutines' CoroutineScope. */
typealias nn3 = kotlinx.coroutines.CoroutineScope

