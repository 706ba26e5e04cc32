/*
 * A data class that wraps a Group as a ChangeBase subtype.
 */
package unnamed

data class ChangeName(val group: Group) : ChangeBase()
