// Stand-in for the pedometer library's daily step record (com.zenvitec.pedometer, not served by any registry),
// written from its caller PedometerHistoryViewModel: one day ("yyyy-MM-dd'T'HH:mm:ss", local time) and its steps.
package com.zenvitec.pedometer.model

data class StepHistory(val date: String, val step: Long)
