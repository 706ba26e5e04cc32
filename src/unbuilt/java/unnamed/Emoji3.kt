/*
 * Wraps one emoji string as reaction content; its toString prints the label "Emoji", not "Emoji3".
 */
package unnamed

data class Emoji3(val emoji: String) : ReactionContent() {
  override fun toString(): String = "Emoji(emoji=$emoji)"
}
