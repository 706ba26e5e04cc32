/*
 * Data class whose equality, hashing and copies cover all four string fields.
 */
package unnamed

data class Fandom(
    val id: String,
    val name: String,
    val imageUrl: String,
    val canonicalId: String
)
