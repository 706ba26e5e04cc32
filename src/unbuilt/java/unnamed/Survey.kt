/*
 * Serializable group action describing a survey by id, title, subtitle, button text and link.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Survey(val id: String, val title: String, val subtitle: String, val applyButtonText: String, val link: String) : GroupAction()
