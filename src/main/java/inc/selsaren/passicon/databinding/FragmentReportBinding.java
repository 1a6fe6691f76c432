/*
 * Gives typed access to the thirteen views of the fragment_report layout: a ScrollView, a
 * RadioGroup, eight reason radio buttons, an EditText, the TextView btGoTerms and a Button. All
 * inflate overloads lead to ViewDataBinding.inflateInternal with R.layout.fragment_report. The
 * non-deprecated overloads first add DataBindingUtil's default component. bind wraps an already
 * inflated root instead of inflating. FragmentReportBindingImpl supplies every view through the
 * protected constructor, and the fields never change afterwards.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class FragmentReportBinding extends ViewDataBinding {

  @NonNull
  public final TextView btGoTerms;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final AppCompatRadioButton reasonAbuse;

  @NonNull
  public final AppCompatRadioButton reasonCopyright;

  /**
   * getText returns what the user typed. An empty field gives an empty Editable, not null.
   */
  @NonNull
  public final EditText reasonEdittext;

  @NonNull
  public final AppCompatRadioButton reasonEtc;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 while no button in the group is checked.
   */
  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final AppCompatRadioButton reasonIllegal;

  @NonNull
  public final AppCompatRadioButton reasonPrivacy;

  @NonNull
  public final AppCompatRadioButton reasonRepeatContents;

  @NonNull
  public final AppCompatRadioButton reasonSexuality;

  @NonNull
  public final AppCompatRadioButton reasonUser;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order. The Impl maps each
   * slot to its place in this list.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGoTerms, Button btnReport, AppCompatRadioButton reasonAbuse,
      AppCompatRadioButton reasonCopyright, EditText reasonEdittext,
      AppCompatRadioButton reasonEtc, RadioGroup reasonGroup, AppCompatRadioButton reasonIllegal,
      AppCompatRadioButton reasonPrivacy, AppCompatRadioButton reasonRepeatContents,
      AppCompatRadioButton reasonSexuality, AppCompatRadioButton reasonUser, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoTerms = btGoTerms;
    this.btnReport = btnReport;
    this.reasonAbuse = reasonAbuse;
    this.reasonCopyright = reasonCopyright;
    this.reasonEdittext = reasonEdittext;
    this.reasonEtc = reasonEtc;
    this.reasonGroup = reasonGroup;
    this.reasonIllegal = reasonIllegal;
    this.reasonPrivacy = reasonPrivacy;
    this.reasonRepeatContents = reasonRepeatContents;
    this.reasonSexuality = reasonSexuality;
    this.reasonUser = reasonUser;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false; the caller then adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>bind(component, view, R.layout.fragment_report);
  }
}
