/*
 * Extension helpers that join an iterable into a StringBuilder with an optional limit, copy its
 * items into a collection, and turn it into a list.
 */
package unnamed

import java.util.AbstractCollection

fun <T> Iterable<T>.joinTo(
    buffer: StringBuilder,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?
) {
    buffer.append(prefix)
    var count = 0
    for (e in this) {
        if (++count > 1) buffer.append(separator)
        // A negative limit means no cap; with limit 2 over a, b, c the third pass adds the
        // separator, breaks, and then truncated follows.
        if (limit in 0 until count) break
        kotlin.text.j.l(buffer, e, transform)
    }
    if (limit in 0 until count) buffer.append(truncated)
    buffer.append(postfix)
}

fun <T, C : AbstractCollection<in T>> Iterable<T>.copyTo(destination: C) {
    for (item in this) destination.add(item)
}

fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection) return list()
    val list = ArrayList<T>()
    copyTo(list)
    return list
}
