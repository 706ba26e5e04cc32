/*
 * Keeps one lazily created SecureRandom, visible only inside this file.
 */
package unnamed

import java.security.SecureRandom

private object SecureRandomHolder {
    val random = SecureRandom()
}
