package unnamed

// Draws a transparent rectangle over the whole draw area.
val TransparentRectDrawer: up4.() -> Unit = {
    drawRect(color = zi2.Transparent)
}
