/*
 * Wraps a text field value as action parameters, with equality, hashing and string form all based
 * on that single value.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

internal class QueryChanged(
    internal val query: TextFieldValue,
) : ActionParams() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is QueryChanged) return false

        // TextFieldValue equality also compares selection and composition, so identical text alone
        // does not make two instances equal.
        if (query != other.query) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()

        return result
    }

    override fun toString(): String {
        return "QueryChanged(query=${query})"
    }
}
