/*
 * A Connector whose transform passes each x, y, u, v sample and the source to ColorConverter.
 */
package unnamed

class GradientShader(
    spec: ShaderSpec,
    index: Int
) : Connector(spec, spec, index, null)
{
    override fun transform(x: Float, y: Float, u: Float, v: Float): Long {
        return ColorConverter.color(x, y, u, v, source)
    }
}
