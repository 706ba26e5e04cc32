/*
 * An AuthEvent subtype that carries the id of an installed customization background.
 */
package unnamed

data class CustomizationBackgroundInstalled(val backgroundId: String) : AuthEvent()
