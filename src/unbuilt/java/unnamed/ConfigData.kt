/*
 * Holds a nullable, insertion-ordered map from ProductAttrItem to string, plus a Long timestamp.
 */
package unnamed

import java.util.LinkedHashMap

data class ConfigData(val config: LinkedHashMap<ProductAttrItem, String>?, val timestamp: Long)
