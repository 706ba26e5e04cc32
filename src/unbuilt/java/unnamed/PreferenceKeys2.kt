/*
 * Typed preference key factories; each function's return type fixes the key's value type.
 */
package unnamed

fun stringKey(name: String): Preferences.Key<String> {
    return Preferences.Key(name)
}

fun longKey(name: String): Preferences.Key<Long> {
    return Preferences.Key(name)
}

fun booleanKey(name: String): Preferences.Key<Boolean> {
    return Preferences.Key(name)
}
