/*
 * Builds a Particle from a ParticleInfo's location, width, color, rotation, scale, shape and
 * alpha.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ParticleMapper {
    @NotNull
    public static final Particle toParticle(@NotNull ParticleInfo $this$toParticle) {
        // getWidth fills two consecutive size arguments, so those two always match.
        return new Particle($this$toParticle.getLocation().getX(), $this$toParticle.getLocation().getY(), $this$toParticle.getWidth(), $this$toParticle.getWidth(), $this$toParticle.getAlphaColor(), $this$toParticle.getRotation(), $this$toParticle.getScaleX(), $this$toParticle.getShape(), $this$toParticle.getAlpha());
    }
}
