/*
 * Extension helpers that copy SelfCopyable values, per element or on a flag.
 */
package unnamed

/** Masks this string with `*` characters. */
fun String.maskValue(): String = kotlin.text.j.M(length, "*")

fun ValueStream.mapValues(): IterableSequence = StreamOperators.map(this, Collection<SelfCopyable>::unwrapAll)

/**
 * Presizes the list to the collection size, then adds each element's copy.
 */
fun Collection<SelfCopyable>.unwrapAll(): ArrayList<SelfCopyable> = mapTo(ArrayList(size)) { it.copy() }

@Suppress("UNCHECKED_CAST")
fun <T : SelfCopyable> T.unwrapIf(flag: Boolean): T = if (flag) copy() as T else this
