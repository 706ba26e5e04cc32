package unnamed

// Stops the running animation and sets both the current and the target value to the clamped value.
internal suspend fun <T, V : VectorValue> AnimatedValue<T, V>.snapToValue(
    targetValue: T,
) {
    AnimatedValue.endAnimation(this)
    val clampedValue = AnimatedValue.clampToBounds(this, targetValue)
    internalState.valueState.setValue(clampedValue)
    // The target also gets the clamped value, not the requested targetValue.
    targetValueState.setValue(clampedValue)
}
