package com.zenvitec.entrypoint

/**
 * Native overlays have no "do not show today" choice, so none of them is hidden.
 */
internal object NativeOverlayFilter : (Int) -> Boolean {
    override fun invoke(entryPointId: Int): Boolean = false
}
