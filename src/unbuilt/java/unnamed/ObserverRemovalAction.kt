/*
 * When invoked, removes the holder entry's source key from ObserverRegistry's active keys while
 * holding the registry's shared lock.
 */
package unnamed

internal class ObserverRemovalAction(
    private val holder: ObserverRegistry<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.activeKeys.remove((holder.descriptor.value as RegistryEntry).source.key())
        }
    }
}
