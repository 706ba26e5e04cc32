/*
 * Wraps a NoOpImplementation as a ResourceHolder2, exposing it through a read-only property.
 */
package unnamed

internal class PresenterHolder(val presenter: NoOpImplementation) : ResourceHolder2
