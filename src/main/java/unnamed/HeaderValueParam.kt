/*
 * Holds one header parameter as a name and value, with a flag for escaping. Equality and hashing
 * ignore that flag and ignore letter case, so instances that differ only in case or in escapeValue
 * count as equal.
 */
package unnamed

import java.util.Locale

/**
 * Generic header value parameter, that may be rendered as "name=value" or "name=expression" depending on [escapeValue]
 */
public class HeaderValueParam(public val name: String, public val value: String, public val escapeValue: Boolean) {

    /**
     * Defaults escapeValue to false.
     */
    public constructor(name: String, value: String) : this(name, value, false)

    /**
     * Compares name and value ignoring case, and leaves escapeValue out of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        return other is HeaderValueParam &&
            other.name.equals(name, ignoreCase = true) &&
            other.value.equals(value, ignoreCase = true)
    }

    override fun hashCode(): Int {
        // Lowercases with Locale.ROOT so the hash agrees with the case-insensitive equals whatever
        // the default locale is.
        var result = name.lowercase(Locale.ROOT).hashCode()
        // Since result starts as h(name), this sets result to 32·h(name) + h(value).
        result += 31 * result + value.lowercase(Locale.ROOT).hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderValueParam(name=$name, value=$value, escapeValue=$escapeValue)"
    }
}
