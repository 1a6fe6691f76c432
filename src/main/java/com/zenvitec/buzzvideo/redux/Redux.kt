package com.zenvitec.buzzvideo.redux

/** Anything dispatched to a [Store]. */
interface Action

/** The actions of the video view. */
interface BuzzVideoAction : Action

/** Passes an action on to the next middleware, or to the reducer. */
interface DispatchFunction {
    fun dispatch(action: Action)
}

/** Sees every action before the reducer; may dispatch more actions and must call next to go on. */
interface Middleware<State> {
    fun invoke(store: Store<State>, action: Action, next: DispatchFunction)
}

/** Makes the next state from an action and the current state. */
interface Reducer<State> {
    fun invoke(action: Action, state: State): State
}

/** Gets the store's state when subscribed and on every change. */
interface StoreSubscriber<State> {
    fun newState(state: State)
}

/** An app state that holds the video view's state. */
interface BuzzVideoAppStateContainer {
    fun buzzVideoState(): BuzzVideoState
}
