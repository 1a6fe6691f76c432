/*
 * Mutable holder for one sample number, which is 0 until set.
 */
package unnamed;

public final class SampleHolder {
    public long sampleNumber;
}
