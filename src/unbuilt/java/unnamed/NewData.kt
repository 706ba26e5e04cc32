/*
 * FeedAction case wrapping one NewItemData; toString labels it New.
 */
package unnamed

@Serializable
data class NewData(
    val data: NewItemData
) : FeedAction() {

    override fun toString(): String = "New(data=$data)"
}
