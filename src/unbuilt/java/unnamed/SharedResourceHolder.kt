/*
 * Wraps a SharedResource as a ResourceHolder2, exposing it through holder.
 */
package unnamed

internal class SharedResourceHolder(
    val holder: SharedResource
) : ResourceHolder2
