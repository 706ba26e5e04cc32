/*
 * Classifies a URLProtocol by comparing its name against fixed strings.
 */
package unnamed

import unnamed.URLProtocol

public fun URLProtocol.isSecure(): Boolean = name == "https" || name == ""

public fun URLProtocol.isSpecialProtocol(): Boolean = name == "" || name == ""
