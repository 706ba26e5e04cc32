/*
 * Holds notification text, optional image, group, channel and data; important by default.
 */
package unnamed

data class NotificationParams(
  val title: String,
  val body: String,
  val imageUrl: String?,
  val groupId: String? = null,
  val data: Map<String, String>,
  val channelId: String? = null,
  val isImportant: Boolean = true,
)
