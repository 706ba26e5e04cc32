/*
 * A serializable show: a name plus an optional image.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Show(val name: String, val image: Image?)
