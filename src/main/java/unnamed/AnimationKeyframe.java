/*
 * Plain mutable holder for an index and a start and end float.
 */
package unnamed;

public final class AnimationKeyframe {
    public int index;
    public float startValue;
    public float endValue;
}
