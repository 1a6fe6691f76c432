package com.zenvitec.entrypoint

/**
 * Enum representing different types of entry point UI components.
 */
enum class BuzzEntryPointType {
    /** Floating Action Button (FAB) - a circular button that floats on the screen */
    FAB,
    /** Banner - a horizontal banner displayed in a dedicated view */
    BANNER,
    /** Popup - a modal dialog that appears above the content */
    POPUP,
    /** Bottom Sheet - a panel that slides up from the bottom of the screen */
    BOTTOM_SHEET,
    /** Custom - fully customizable entry point with user-defined appearance */
    CUSTOM,
}
