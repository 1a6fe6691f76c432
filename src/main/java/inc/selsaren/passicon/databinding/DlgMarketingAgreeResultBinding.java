/*
 * Holds the views of the dlg_marketing_agree_result layout and three bindable text values: a date,
 * an event-notification agreement text and a night-notification agreement text. Getters return the
 * cached field, while the abstract setters are left to the generated subclass, which stores the
 * value and schedules the views to refresh. Static factories inflate the layout or bind an
 * existing view, with the short forms passing DataBindingUtil's default component to the
 * deprecated ones.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class DlgMarketingAgreeResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout eventAgreeResultView;

  @NonNull
  public final LinearLayout nightAgreeResultView;

  @NonNull
  public final TextView title;

  /**
   * Write through setDateText rather than assigning this field: a direct assignment skips the
   * dirty flag, so the views keep the old text until a full rebind.
   */
  @Bindable
  protected String mDateText;

  @Bindable
  protected String mEventNotiAgreeText;

  @Bindable
  protected String mNightNotiAgreeText;

  /**
   * Receives views already looked up by the generated subclass and keeps them as given.
   */
  protected DlgMarketingAgreeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView dateTextView, TextView desc,
      LinearLayout eventAgreeResultView, LinearLayout nightAgreeResultView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dateTextView = dateTextView;
    this.desc = desc;
    this.eventAgreeResultView = eventAgreeResultView;
    this.nightAgreeResultView = nightAgreeResultView;
    this.title = title;
  }

  @Nullable
  public String getDateText() {
    // Returns the last value set, which may not yet be on screen if the rebind is still pending.
    return mDateText;
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getEventNotiAgreeText() {
    return mEventNotiAgreeText;
  }

  public abstract void setEventNotiAgreeText(@Nullable String eventNotiAgreeText);

  @Nullable
  public String getNightNotiAgreeText() {
    return mNightNotiAgreeText;
  }

  public abstract void setNightNotiAgreeText(@Nullable String nightNotiAgreeText);

  @NonNull
  public static DlgMarketingAgreeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgMarketingAgreeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DlgMarketingAgreeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgMarketingAgreeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMarketingAgreeResultBinding>inflateInternal(inflater, R.layout.dlg_marketing_agree_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgMarketingAgreeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMarketingAgreeResultBinding>inflateInternal(inflater, R.layout.dlg_marketing_agree_result, null, false, component);
  }

  @Deprecated
  public static DlgMarketingAgreeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dlg_marketing_agree_result.
    return (DlgMarketingAgreeResultBinding)bind(component, view, R.layout.dlg_marketing_agree_result);
  }
}
