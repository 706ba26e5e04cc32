/*
 * Answers every Unit event by sending an Apply config event.
 */
package unnamed

class ConfigEventHandler(
    private val listener: ConfigListener
): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        listener.onEvent(ConfigEvents.of(ConfigAction.Apply))
    }
}
