/*
 * Function object that reads the model's current progress value as a Float.
 */
package unnamed

private class ProgressFractionGetter(private val model: ProgressModel) : () -> Float {
    override fun invoke(): Float {
        return model.progressState.currentValue().toFloat()
    }
}
