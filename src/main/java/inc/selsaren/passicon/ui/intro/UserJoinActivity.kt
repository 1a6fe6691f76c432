/*
 * Collects e-mail, nickname, birth date and gender for sign-up, and enables the Next button only
 * when all four are present and the e-mail matches the platform e-mail pattern. onCreate fills the
 * fields from the intent and FlowPreferences. Type 4 pre-fills the nickname, type 1 with a passkey
 * sign-in sets passkeyJoin, which pre-fills and locks e-mail and birth, and a Google sign-in locks
 * only a stored e-mail. After that, text watchers and the two onPicked callbacks, one for the date
 * picker and one for the gender picker, write into the fields and call updateNextButton. The
 * result launcher is registered in onCreate, as AndroidX requires before the activity starts.
 */
package inc.selsaren.passicon.ui.intro

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.model.TermsAgreeInfo
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickListener
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickerDialogFragment
import java.util.ArrayList
import unnamed.ActivityUserJoinBinding
import unnamed.AppConstants.LoginType
import unnamed.FlowPreferences
import unnamed.JoinNextClickListener
import unnamed.ColorResources
import unnamed.CommonUtils
import androidx.core.content.ContextCompat as ContextColors
import unnamed.JoinResultForwardCallback
import unnamed.DrawableResources
import unnamed.EmailTextWatcher
import unnamed.GenderClickListener
import unnamed.KeyboardDismissClickListener
import unnamed.LayoutResources2
import unnamed.NickTextWatcher
import unnamed.OnPickListener
import unnamed.StringResources
import unnamed.TermsClickableSpan
import unnamed.UserJoinContract

class UserJoinActivity : CoreActivity() , DatePickListener, OnPickListener{

    lateinit var binding: ActivityUserJoinBinding

    lateinit var termsAgreeList : ArrayList<TermsAgreeInfo>

    lateinit var resultLauncher: ActivityResultLauncher<android.content.Intent>

    @JvmField var email     : String = ""
    @JvmField var nick      : String = ""

    var passkeyJoin : Boolean = false

    var birth  : String = ""  // API 등급 - 생일
    var gender : String = ""  // API 등급 - 성별

    fun validEmail(s: String): Boolean {
        return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches()
    }

    /**
     * Only emptiness is checked, so a nickname of spaces counts as valid.
     */
    fun validNick(s: String): Boolean {
        return !TextUtils.isEmpty(s)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_user_join)

        resultLauncher = registerForActivityResult(UserJoinContract(), JoinResultForwardCallback(this))
        // The default of -1 matches neither branch, so nothing is pre-filled from the intent.
        val type = intent.getIntExtra("key_email_type", -1)
        if (type == 4) {
            intent.getStringExtra("key_nick")?.let {
                nick = it
            }
        } else if (type == 1) {
            // A passkey sign-in is only recognized when the type is 1.
            if(FlowPreferences.getInstance().signInType == LoginType.PASSIKEY.value){
                passkeyJoin = true
            }
        }

        // The e-mail always comes from FlowPreferences, not from the intent.
        email = FlowPreferences.getInstance().tempEmail

        if(passkeyJoin){
            birth = FlowPreferences.getInstance().tempBirth
            gender = FlowPreferences.getInstance().tempGender
            // Only "F" is rewritten, to "W"; other stored values are kept as they are.
            if(TextUtils.equals(gender, "F")){
                gender = "W"
            }

            // Fields are locked only when a value exists, so an empty one stays editable.
            if(email.isNotEmpty()) {
                binding.etJoinEmail.isEnabled = false
                binding.txCannotModifyEmail.visibility = View.VISIBLE
            }
            if(birth.isNotEmpty()) {
                binding.etJoinBirth.isEnabled = false
                binding.txCannotModifyBirth.visibility = View.VISIBLE
            }
        } else if(FlowPreferences.getInstance().signInType == LoginType.GOOGLE.value){
            if(email.isNotEmpty()){
                binding.etJoinEmail.isEnabled = false
                binding.txCannotModifyEmail.visibility = View.VISIBLE
                binding.btnNext.setText(StringResources.complete_register)
            }
        }

        val typeList: ArrayList<TermsAgreeInfo>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableArrayListExtra("termsList", TermsAgreeInfo::class.java)
            else
                intent.getParcelableArrayListExtra("termsList")

        termsAgreeList = typeList ?: ArrayList<TermsAgreeInfo>()

        setTitle(StringResources.user_information)
        setLeftButtonListener()


        // The watcher is attached before setText, so the pre-filled e-mail also goes through it.
        binding.etJoinEmail.addTextChangedListener(EmailTextWatcher(this))
        // 최종입력된 이메일 로딩
        if(email.isNotEmpty()){
            binding.etJoinEmail.setText(email)
            binding.etJoinEmail.setSelection(binding.etJoinEmail.length())
        }

        binding.etJoinNick.addTextChangedListener(NickTextWatcher(this))
        // The 20-character filter also applies to the setText below, so a longer stored nickname
        // is cut to 20 characters.
        binding.etJoinNick.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        if(nick.isNotEmpty()){
            binding.etJoinNick.setText(nick)
            binding.etJoinNick.setSelection(binding.etJoinNick.length())
        }

        if(birth.isNotEmpty()){
            // If toBirth returns null, the gender_not_open string is shown instead of a date.
            val temp = CommonUtils.toBirth(birth) ?: getString(StringResources.gender_not_open)
            binding.etJoinBirth.setText(temp)
            binding.etJoinBirth.setSelection(temp.length)
            if (!TextUtils.isEmpty(temp.toString())) {
                binding.etJoinBirth.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextColors.getDrawable(this,DrawableResources.finish_icon), null
                )
            } else {
                binding.etJoinBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        // Not focusable, so no keyboard opens; taps go to the click listener.
        binding.etJoinBirth.isFocusable = false
        binding.etJoinBirth.hint = CommonUtils.overYearsOldBirth(14)
        binding.etJoinBirth.setOnClickListener(KeyboardDismissClickListener(this))


        if(gender.isNotEmpty()){
            val temp = CommonUtils.toGenderStr(this, gender)
            binding.etJoinGender.setText(temp)
            binding.etJoinGender.setSelection(temp.length)
            if (!TextUtils.isEmpty(temp.toString())) {
                binding.etJoinGender.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextColors.getDrawable(this,DrawableResources.finish_icon), null
                )
            } else {
                binding.etJoinGender.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        binding.etJoinGender.isFocusable = false
        binding.etJoinGender.setOnClickListener(GenderClickListener(this))


        binding.btnNext.setOnClickListener(JoinNextClickListener(this))

        binding.txBot.movementMethod = LinkMovementMethod.getInstance()
        // If the layout's text is not Spannable, no link or color is added.
        val spannable = binding.txBot.text as? Spannable
        spannable?.let {
            val bottomStr = getString(StringResources.sign_up_desc)
            // The indices are computed on the sign_up_desc resource, which must match txBot's
            // text. Example: if the inner phrase starts at 10 with length 5, the span covers 10 to
            // 15; if it is not found, startIndex is -1 and both spans are skipped.
            val startIndex = bottomStr.indexOf(getString(StringResources.sign_up_desc_in))
            val endIndex = startIndex + getString(StringResources.sign_up_desc_in).length
            if (startIndex >= 0 && endIndex <= getString(StringResources.sign_up_desc).length) {
                it.setSpan(
                    TermsClickableSpan(this),
                    startIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    ForegroundColorSpan(resources.getColor(ColorResources.color_ff4b71, null)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onHandleBackPressed(): Boolean {
        // resultBack is set before the base back handling, so the caller receives 4001.
        setResult(resultBack)
        return super.onHandleBackPressed()
    }

    fun updateNextButton() {
        // Reads the fields, not the EditTexts, so it reflects only what the watchers and pickers
        // have stored.
        binding.btnNext.isEnabled = !TextUtils.isEmpty(email) &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                !TextUtils.isEmpty(nick) &&
                !TextUtils.isEmpty(birth) &&
                !TextUtils.isEmpty(gender)

    }

    override fun onPicked(result: DatePickerDialogFragment.DatePickerResult) {
        val temp = result.dateString
        // birth keeps the picker's raw date string, while the field shows the formatted one,
        // falling back to gender_not_open when formatting gives null.
        birth = temp
        val formatBirth = result.toDateFormattedString() ?: getString(StringResources.gender_not_open)

        binding.etJoinBirth.setText(formatBirth)
        binding.etJoinBirth.setSelection(formatBirth.length)
        updateNextButton()

        if (!TextUtils.isEmpty(formatBirth.toString())) {
            binding.etJoinBirth.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextColors.getDrawable(this,DrawableResources.finish_icon), null
            )
        } else {
            binding.etJoinBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Focus moves on to gender, the next field.
        binding.etJoinGender.requestFocus()
    }

    override fun onPicked(value: String) {
        // The field shows the picked label, while gender stores the API code from toGenderApi.
        gender = CommonUtils.toGenderApi(this, value)

        binding.etJoinGender.setText(value)
        binding.etJoinGender.setSelection(value.length)
        updateNextButton()

        if (!TextUtils.isEmpty(value)) {
            binding.etJoinGender.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextColors.getDrawable(this,DrawableResources.finish_icon), null
            )
        } else {
            binding.etJoinGender.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.etJoinGender.clearFocus()
    }

    companion object {
        const val resultBack = 4001
    }
}
