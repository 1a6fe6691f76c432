/*
 * Callback fired when the selected output's suitability flag changes.
 */
package unnamed;

public interface OutputSuitabilityListener
{
    void onSelectedOutputSuitabilityChanged(final boolean suitable);
}
