/*
 * Runs the profile bottom sheet form: a birth-year spinner, a gender radio group, and submit and
 * close buttons. Nothing is wired until showProfileBottomSheet runs. That method sends the view
 * event, attaches the listeners, resets the inputs and then animates the sheet in. The spinner and
 * radio callbacks both re-run the validity check, so submit is enabled only while a numeric year
 * and a gender are both chosen. Submit and close pass the result to the view model and send
 * matching BI events. Back only notifies the view model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding

internal class BenefitHubProfileBottomSheetViewHelper(
    activityContextForResource: Context,
    private val viewModel: BenefitHubFragmentViewModel,
    private val fragmentBinding : ZenvitecFeedFragmentBenefitHubBinding,
    private val profileBinding : ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding
) {
    private val context: Context = activityContextForResource

    private fun getBirthYearItems(): List<String> {
        // Index 0 holds the placeholder prompt, followed by the years, newest first.
        // updateSpinnerColor depends on this placement.
        return listOf(context.getString(R.string.zenvitec_feed_benefit_hub_profile_bottom_sheet_birth_year_select)) + GetBirthYearListUseCase().invoke()
    }

    /**
     * Registering a listener makes the root clickable, so taps on empty sheet area are consumed
     * rather than passed to views behind it.
     */
    private fun onRootClicked(view: View) {
        // Do nothing
    }

    private fun onSubmitClicked(view: View) {
        // Returns without effect if either field is missing, which also guards a submit that
        // bypasses the disabled state.
        val birthYear = getSelectedBirthYear() ?: return
        val gender = getSelectedGender() ?: return
        viewModel.onProfileBottomSheetSubmitButtonClicked(birthYear, gender)
        // The event receives the same values that were passed to the view model.
        viewModel.getBiEventTracker().sendEvent_UserProfileSubmission_UserProfileFormSubmit(birthYear, gender)
    }

    private fun onGenderChanged(group: RadioGroup, checkedId: Int) {
        updateSubmitButton()
    }

    /**
     * Any item that fails the String cast or toInt, or a null selection, ends in the catch and
     * gives null.
     */
    private fun getSelectedBirthYear(): Int? {
        return try {
            val birthYearStr: String = profileBinding.profileBottomSheetDialogBirthYearSpinner.selectedItem as String
            val birthYear = birthYearStr.toInt()

            birthYear
        } catch (e: Exception) {
            null
        }
    }

    private fun onCloseClicked(view: View) {
        viewModel.onProfileBottomSheetCloseButtonClicked()
        // Reports whether each field was filled at the moment of closing, not whether it was
        // submitted.
        viewModel.getBiEventTracker().sendEvent_UserProfileSubmission_UserProfileFormClose(
            filledYearOfBirth = getSelectedBirthYear() != null,
            filledGender = getSelectedGender() != null
        )

    }

    /**
     * Only the male and female buttons map to a value. No check, or any other button, gives null.
     */
    private fun getSelectedGender(): UserProfile.Gender? {
        return if (profileBinding.profileBottomSheetDialogGenderMaleRadioButton.isChecked) {
            UserProfile.Gender.MALE
        } else if (profileBinding.profileBottomSheetDialogGenderFemaleRadioButton.isChecked) {
            UserProfile.Gender.FEMALE
        } else {
            null
        }
    }

    private fun setupBirthYearSpinner() {
        val items = getBirthYearItems()
        val adapter = ArrayAdapter(
            context,
            R.layout.zenvitec_feed_fragment_benefit_hub_profile_banner_year_item,
            items
        )

        profileBinding.profileBottomSheetDialogBirthYearSpinner.adapter = adapter
        // Both callbacks refresh the button and the color, so clearing the selection also disables
        // submit.
        profileBinding.profileBottomSheetDialogBirthYearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                updateSubmitButton()
                updateSpinnerColor()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                updateSubmitButton()
                updateSpinnerColor()
            }
        }
    }

    private fun setupGenderRadioGroup() {
        // Clearing happens before the listener is attached, so the reset does not trigger
        // onGenderChanged and the form starts with no gender.
        profileBinding.profileBottomSheetDialogGenderRadioGroup.clearCheck()
        profileBinding.profileBottomSheetDialogGenderRadioGroup.setOnCheckedChangeListener(fun(radioGroup: RadioGroup, resID: Int) {
            onGenderChanged(radioGroup, resID)
        })
    }

    private fun isFormValid(): Boolean {
        return getSelectedGender() != null && getSelectedBirthYear() != null
    }

    private fun updateSubmitButton() {
        profileBinding.profileBottomSheetDialogSubmitButton.isEnabled = isFormValid()
    }

    private fun updateSpinnerColor() {
        // Position 0, the placeholder, is drawn in the supportive color, and any real year in the
        // title color.
        val color = if (profileBinding.profileBottomSheetDialogBirthYearSpinner.selectedItemPosition == 0) {
            ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_text_supportive)
        } else {
            ContextCompat.getColor(context, com.zenvitec.buzzresource.R.color.zenvitec_benefit_hub_text_title)
        }

        // BlendModeColorFilter exists only from API 29. Older versions use the PorterDuff overload
        // for the same SRC_ATOP tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            profileBinding.profileBottomSheetDialogBirthYearSpinner.background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            profileBinding.profileBottomSheetDialogBirthYearSpinner.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        // selectedView can be null before the spinner is laid out. The safe call then skips the
        // text color, and onItemSelected applies it later.
        val spinnerTextView = profileBinding.profileBottomSheetDialogBirthYearSpinner.selectedView
        (spinnerTextView as TextView?)?.setTextColor(color)
    }

    fun showProfileBottomSheet() {
        viewModel.getBiEventTracker().sendEvent_UserProfileSubmission_UserProfileFormView()

        profileBinding.rootView.setOnClickListener { view -> onRootClicked(view) }
        profileBinding.profileBottomSheetDialogSubmitButton.setOnClickListener { view -> onSubmitClicked(view) }
        profileBinding.profileBottomSheetDialogCloseButton.setOnClickListener { view -> onCloseClicked(view) }

        setupBirthYearSpinner()
        setupGenderRadioGroup()
        // Applies the initial tint, since no selection callback may have fired yet.
        updateSpinnerColor()

        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(fragmentBinding, this.profileBinding.root)
    }

    /**
     * Matches close in its view model call but sends no BI close event.
     */
    fun onBackPressed(){
        viewModel.onProfileBottomSheetCloseButtonClicked()
    }
}
