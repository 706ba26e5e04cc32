/*
 * An item action that carries a single id; its text form reads AddAdditional(id=...).
 */
package unnamed

data class AddAdditional2(
    val id: String,
) : ItemAction() {
    override fun toString(): String =
        "AddAdditional(id=${id})"
}
