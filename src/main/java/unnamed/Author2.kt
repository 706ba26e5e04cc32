/*
 * Pairs a publisher name with an optional avatar; toString prints both.
 */
package unnamed

data class Author2(
    // 发布者的实际名字
    val name: String,
    val avatar: AvatarBitmap?,
) {
    override fun toString(): String = "Author(name=$name, avatar=$avatar)"
}
