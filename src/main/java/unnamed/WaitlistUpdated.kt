/*
 * Update event carrying a waitlist; data class equality compares that list.
 */
package unnamed

data class WaitlistUpdated(
    @JvmField val waitlist: List<*>
) : UpdateEvent()
