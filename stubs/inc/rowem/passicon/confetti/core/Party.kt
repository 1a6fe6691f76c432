// Stand-in for the confetti library the app embeds under inc.rowem.passicon.confetti (Konfetti 2's
// nl.dionsegijn.konfetti.core API), which is not served: only the members the planet chart calls.
package inc.rowem.passicon.confetti.core

import inc.rowem.passicon.confetti.core.emitter.EmitterConfig

/** One confetti burst: how fast, where from, at what angle, in which colours, for how long. */
data class Party(
    val angle: Int = 0,
    val spread: Int = 360,
    val speed: Float = 30f,
    val maxSpeed: Float = 0f,
    val damping: Float = 0.9f,
    val colors: List<Int> = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
    val position: Position = Position.Relative(0.5, 0.5),
    val emitter: EmitterConfig
)
