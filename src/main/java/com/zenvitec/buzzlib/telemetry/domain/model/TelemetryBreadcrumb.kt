/*
 * Source location captured as file path, line and function.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

import java.io.File

public data class TelemetryBreadcrumb(
    val filePath: String,
    val line: Int,
    val function: String,
) {
    val formatted: String
        get() = "${File(filePath).name}:$line:$function"
}
