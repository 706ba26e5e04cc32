/*
 * Holds only a multi-window flag; the secondary constructor accepts a Configuration but discards
 * it.
 */
package unnamed

import android.content.res.Configuration

/**
 * Represents a configuration change event.
 */
internal class ConfigurationChange(
    val isInMultiWindowMode: Boolean
) {
    constructor(isInMultiWindowMode: Boolean, newConfig: Configuration) : this(isInMultiWindowMode)
}
