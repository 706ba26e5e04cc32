/*
 * Transformer that applies the stored transform with a BaseActivity receiver.
 */
package unnamed

internal class TransformStep(
    val transform: BaseActivity.(Any?) -> Any?,
    val onFailure: (Any?) -> Any?,
) : Transformer<Any?, Any?> {
    override fun BaseActivity.convert(value: Any?): Any? = transform(value)
}
