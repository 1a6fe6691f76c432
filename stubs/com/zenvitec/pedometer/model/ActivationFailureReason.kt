// Stand-in for the pedometer library's activation failure reasons (com.zenvitec.pedometer, not served by any
// registry), written from its caller BuzzAdPopPedometer.activate.
package com.zenvitec.pedometer.model

enum class ActivationFailureReason {
    PermissionError,
    SensorError,
}
