/*
 * Declares the view-backed owner contract on top of TestRoot. It gives access to the hosting View,
 * density, semantics and text input, and adds queries for pending measure or layout and for the
 * resumed lifecycle state.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface AndroidComposeOwner extends TestRoot {
  @NotNull
  View getView();

  @Override
  boolean sendKeyEvent_ZmokQxo(@NotNull KeyEvent event);

  @Override
  @NotNull
  Density getDensity();

  @Override
  @NotNull
  SemanticsOwner getSemanticsOwner();

  @Override
  @NotNull
  TextInputService getTextInputService();

  void invalidateDescendants();

  boolean getHasPendingMeasureOrLayout();

  boolean isLifecycleInResumedState();

  /**
   * Interface fields are implicitly static and final, so Companion is one shared alias of
   * ViewCreatedCallbackHolder.INSTANCE.
   */
  @NotNull
  public static final ViewCreatedCallbackHolder Companion = ViewCreatedCallbackHolder.INSTANCE;
}
