/*
 * Each call reads the source's current progress value and returns it as a Float.
 */
package unnamed

private class FractionProvider(private val source: ProgressHolder) : LambdaBase(0), Function0<Float> {

    override fun invoke(): Float {
        val progress = source.progress.currentValue()
        return progress.toFloat()
    }

}
