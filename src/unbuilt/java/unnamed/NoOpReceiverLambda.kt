/*
 * A singleton function that takes a PluginRegistry and does nothing.
 */
package unnamed

private object NoOpReceiverLambda : (PluginRegistry) -> Unit {
	public operator override fun invoke(receiver: PluginRegistry) {
	}
}
