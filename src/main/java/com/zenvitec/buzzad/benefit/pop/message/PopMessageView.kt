package com.zenvitec.buzzad.benefit.pop.message

import android.content.Context
import android.widget.FrameLayout

/**
 * The preview message the pop shows beside its icon for a number of seconds (written from its
 * callers: PopPedometerMessageView draws itself through updateView(remainSeconds) and starts from
 * getDurationInSeconds(), and gives its text by getMessage(); PopHoverViewController builds one and draws it the same way).
 */
abstract class PopMessageView(context: Context) : FrameLayout(context) {
    abstract fun updateView(remainSeconds: Int)

    abstract fun getDurationInSeconds(): Int

    abstract fun getMessage(): String
}
