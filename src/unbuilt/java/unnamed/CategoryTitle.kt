/*
 * A list entry of type CATEGORY_TITLE whose equality, hash and text form depend only on its title.
 */
package unnamed

class CategoryTitle(@JvmField val title: String) : ListItem(
    ListItemType.CATEGORY_TITLE,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryTitle) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "CategoryTitle(title=$title)"
    }
}
