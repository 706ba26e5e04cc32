/*
 * Parse error whose message has the form "Invalid syntax at position 5: <description>".
 */
package unnamed

class InvalidSyntaxException(
    description: String,
    position: Int
) : kotlin.Exception("Invalid syntax at position $position: $description")
