/*
 * Holds a shared interest's title, the source it came from and an optional thumbnail URL.
 */
package unnamed

data class CommonInterest(
  val title: String,
  val thumbnailUrl: String?,
  val interest: InterestSource
)
