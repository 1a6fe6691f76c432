package unnamed

/**
 * A convenience helper to calculate the target value that an animation will decay to.
 *
 * @param converter Used to convert from [T] to [V] to do the calculation
 * @param initialValue Initial value of the animation
 * @param initialVelocity Initial velocity of the animation
 *
 * @return The target value that the animation will play to
 */
fun <T, V : AnimationVector> DecayAnimationSpec<T>.calculateTargetValue(
    converter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocity: T
): T {
    // Values go through the converter to vectors so the decay runs per dimension, and the result
    // is converted back to T.
    val animationSpec = vectorize(converter)
    return converter.convertFromVector(
        animationSpec.getTargetValue(
            converter.convertToVector(initialValue),
            converter.convertToVector(initialVelocity)
        )
    )
}

/**
 * Creates a [DecayAnimationSpec] using exponentially decaying function.
 *
 * @see calculateTargetValue
 */
fun <T> exponentialDecay(
    friction: Float = 1f,
    absVelocityThreshold: Float = 0.1f
): DecayAnimationSpec<T> {
    return generateDecayAnimationSpec(ExponentialDecayConfig(friction, absVelocityThreshold))
}

/**
 * Creates a [DecayAnimationSpec] from a [DecayConfig].
 */
fun <T> generateDecayAnimationSpec(
    config: DecayConfig
): DecayAnimationSpec<T> {
    // Each call wraps the given config in a new spec.
    return DecayAnimationSpecImpl(config)
}

/**
 * A convenience helper to get the target value that the animation will decay to.
 *
 * @param initialValue initial value of the animation
 * @param initialVelocity initial velocity of the animation
 * @return value that the animation will animate to in the end
 *
 * @see generateDecayAnimationSpec
 */
fun DecayAnimationSpec<Float>.calculateTargetValue(
    initialValue: Float,
    initialVelocity: Float
): Float {
    // This works like the converter version, with the Float converter fixed so callers pass plain
    // values.
    return vectorize(Float.VectorConverter).getTargetValue(
        AnimationVector(initialValue),
        AnimationVector(initialVelocity)
    ).value
}
