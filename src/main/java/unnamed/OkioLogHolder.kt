/*
 * Exposes one shared java.util.logging logger named okio.Okio as a JVM static field.
 */
package unnamed

import java.util.logging.Logger

@JvmField
internal val LOGGER: Logger = Logger.getLogger("okio.Okio")
