/*
 * Redux-style store: dispatch sends an action through a middleware chain that ends in the reducer.
 * Subscribers hear of a new state only when the reducer's result is not equal to the current
 * state. The chain is built once, at construction, and the first middleware in the list runs
 * first. Each middleware decides whether to call the next dispatcher.
 */
package com.zenvitec.buzzvideo.redux

import java.util.concurrent.CopyOnWriteArrayList

class Store<State>(
    reducer: Reducer<State>,
    middlewareList: List<Middleware<State>>,
    initState: State
) {

    var state: State = initState
        private set

    /**
     * A copy-on-write list lets a subscriber unsubscribe while being notified without breaking the
     * iteration.
     */
    private val subscribers = CopyOnWriteArrayList<StoreSubscriber<State>>()

    private val dispatchFunctions: MutableList<DispatchFunction> = mutableListOf()

    init {
        dispatchFunctions.add(object : DispatchFunction {
            // The lock is this object's monitor, so reducer runs never overlap, though middleware
            // code runs outside it.
            @Synchronized
            override fun dispatch(action: Action) {
                val newState = reducer.invoke(action, state)

                if (state != newState) {
                    updateState(newState)
                }
            }
        })

        // Each middleware is prepended and wraps the dispatch function that was first before it
        middlewareList.reversed().map { middleware ->
            val nextDispatcher = dispatchFunctions.first()
            // For [A, B]: B wraps the reducer, then A wraps B, which leaves A at index 0.
            dispatchFunctions.add(0, object : DispatchFunction {
                override fun dispatch(action: Action) {
                    middleware.invoke(this@Store, action, nextDispatcher)
                }
            })
        }
    }

    private fun updateState(value: State) {
        state = value

        subscribers.forEach {
            it.newState(state)
        }
    }

    fun dispatch(action: Action) {
        dispatchFunctions.first().dispatch(action)
    }

    fun subscribe(subscriber: StoreSubscriber<State>) {
        subscribers.add(subscriber)

        // Pushes the current state at once, so a new subscriber needs no dispatch to get started.
        subscriber.newState(state)
    }

    fun unsubscribe(subscriber: StoreSubscriber<State>) {
        subscribers.remove(subscriber)
    }
}
