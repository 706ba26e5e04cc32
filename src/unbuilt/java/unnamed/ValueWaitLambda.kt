package unnamed

// Animates from the current value (0 when it is unset) to the value mapped for the key.
internal suspend fun AnimatedValueState.waitForValue(
    value: Float,
    valueSetter: Wrapper,
    setTargetValue: StateMap,
    targetKey: Any?
) {
    val target = setTargetValue.valueFor(targetKey)
    // A NaN target skips the animation, and the setter is not called.
    if (!target.isNaN()) {
        val start = if (currentValue.floatValue().isNaN()) 0.0f else currentValue.floatValue()
        animateValue(start, target, value, animationSpec) { animatedValue, velocity ->
            valueSetter.setValue(animatedValue, velocity)
        }
    }
}
