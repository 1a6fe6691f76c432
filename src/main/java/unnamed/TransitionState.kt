package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Contains the current state and the target state of a Transition.
 */
sealed class TransitionState {
    /**
     * Held in snapshot state so Compose readers of isRunning are notified when it changes.
     */
    private val runningState = mutableStateOf(false)

    /**
     * [currentState] represents the current state of the transition.
     *
     * @see isRunning
     * @see targetState
     */
    abstract val currentState: Any?

    /**
     * [targetState] represents the target state of the transition.
     */
    abstract val targetState: Any?

    internal var isRunning: Boolean by runningState

    /**
     * Setters and hooks are internal, so only this module drives the transition's states and
     * lifecycle.
     */
    internal abstract fun setTargetState(state: Any?)

    internal abstract fun setCurrentState(state: Any?)

    internal abstract fun transitionConfigured(parentTransition: TransitionConfiguration)

    internal abstract fun transitionRemoved()
}
