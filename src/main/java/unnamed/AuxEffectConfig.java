package unnamed;

import androidx.annotation.Nullable;

/**
 * Configuration for an auxiliary audio effect.
 */
public final class AuxEffectConfig {
  /**
   * Effect id 0 means no auxiliary effect is attached.
   */
  public static final int NO_AUX_EFFECT_ID = 0;

  /**
   * The identifier of the effect, or {@link #NO_AUX_EFFECT_ID}.
   */
  public final int effectId;

  /**
   * The send level for the effect.
   */
  public final float sendLevel;

  /**
   * @param effectId  The effect identifier, or {@link #NO_AUX_EFFECT_ID}.
   * @param sendLevel The send level for the effect.
   */
  public AuxEffectConfig(int effectId, float sendLevel) {
    this.effectId = effectId;
    this.sendLevel = sendLevel;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || AuxEffectConfig.class != o.getClass()) return false;
    AuxEffectConfig other = (AuxEffectConfig) o;
    // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching hashCode.
    return effectId == other.effectId && Float.compare(other.sendLevel, sendLevel) == 0;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + effectId;
    // floatToIntBits agrees with Float.compare equality, so equal configs hash alike.
    result = 31 * result + Float.floatToIntBits(sendLevel);
    return result;
  }
}
