/*
 * Single no-argument callback, invoked through onFormatSupportChanged on implementers.
 */
package unnamed;

public interface FormatSupportListener {
  void onFormatSupportChanged();
}
