/*
 * A content item that carries one group media value.
 */
package unnamed

data class Media(val media: GroupMedia): ContentItem()
