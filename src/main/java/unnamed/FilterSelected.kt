/*
 * Carries an effect string and an optional label flag as an AuthEvent.
 */
package unnamed

data class FilterSelected(
    val effect: String,
    val newLabel: Boolean?
): AuthEvent()
