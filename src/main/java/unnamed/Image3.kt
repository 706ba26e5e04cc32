/*
 * A subscription key that holds one image URL and prints it as Image(url=...).
 */
package unnamed

data class Image3(
    val url: String,
) : SubscriptionKey() {

    override fun toString(): String {
        return "Image(url=$url)"
    }
}
