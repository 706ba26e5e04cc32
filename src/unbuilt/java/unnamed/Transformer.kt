/*
 * Single-method contract that maps a TransformInput to a TransformOutput.
 */
package unnamed

interface Transformer {
    fun transform(intent: TransformInput): TransformOutput
}
