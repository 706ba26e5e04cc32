/*
 * Non-empty text becomes "@" followed by the input, paired with PrefixOffsetMap; empty text keeps
 * the identity mapping.
 */
package unnamed

class PrefixedResolver : TextTransformation {

    override fun resolve(input: StyledText): TransformResult {
        return if (input.text.isEmpty()) {
            TransformResult(input, OffsetMap.identity)
        } else {
            TransformResult(StyledText("@" + input), PrefixOffsetMap())
        }
    }
}
