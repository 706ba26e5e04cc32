/*
 * A Destination subtype carrying RecapsArgs, compared by value through params.
 */
package unnamed

data class Recaps(
    val params: RecapsArgs,
) : Destination()
