/*
 * Wraps the requested username, with equality and hashing based on that one field.
 */
package unnamed

class PublishUsernameParams(val username: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishUsernameParams) return false

        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        return username.hashCode()
    }

    override fun toString(): String {
        // The text is labelled Params rather than with the class name.
        return "Params(username=$username)"
    }
}
