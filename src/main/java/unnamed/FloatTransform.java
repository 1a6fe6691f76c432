/*
 * Maps one float input to a float output.
 */
package unnamed;

public interface FloatTransform {
    float transform(float t);
}
