/*
 * Records each discriminator-to-type pair into the supplied map when invoked as a two-argument
 * function; a repeated discriminator overwrites the earlier type.
 */
package unnamed

class DiscriminatorPut(
  private val map: MutableMap<String, String>
) : (String, String) -> Unit {

  override operator fun invoke(
    discriminator: String,
    type: String
  ) {
    val discriminatorCopy: String = discriminator
    val typeCopy: String = type
    map[discriminatorCopy] = typeCopy
  }
}
