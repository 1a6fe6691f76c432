/*
 * Lets the user pick a country from a popup list and then request phone authentication for an
 * entered number. onCreate builds the popup window, its RecyclerView and a NationAdapter before
 * any view exists. onViewCreated wires the click listeners, colors part of the agreement text and
 * starts loading the nation list behind a progress indicator. A pick in the list reaches
 * itemSelected, which sets countryCode, and reqPhoneAuth sends that code, so a country must be
 * chosen before a request. Both API results are observed with the view's lifecycle owner.
 */
package inc.selsaren.passicon.ui.sms.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPhoneAuthBinding
import inc.selsaren.passicon.models.api.model.NationInfoVO

import java.util.Locale

import unnamed.ApiClient
import unnamed.AppLog
import inc.selsaren.passicon.util.autoCleared
import unnamed.CommonUtils
import unnamed.LayoutResources2
import unnamed.LocaleUtils
import unnamed.NationAdapter
import unnamed.NationListObserver
import unnamed.NationSelectListener
import unnamed.PhoneAuthClickListener
import unnamed.PhoneAuthRequestClickListener
import unnamed.PhoneAuthRequestObserver
import unnamed.ResourceIds
import unnamed.StringResources

class PhoneAuthFragment : CoreFragment(), NationSelectListener {

    var binding: FragmentPhoneAuthBinding by autoCleared()

    /**
     * Set only in itemSelected, and because it is lateinit, reading it before a country is chosen
     * throws.
     */
    lateinit var countryCode: String
    lateinit var popupWindow: PopupWindow
    lateinit var popupWindowView: View
    lateinit var locale: Locale
    lateinit var adapter: NationAdapter
    var nationList: ArrayList<NationInfoVO> = arrayListOf()
    lateinit var recyclerView: RecyclerView

    companion object {
        @JvmStatic
        fun newInstance() = PhoneAuthFragment()
    }

    /**
     * The whole string must match the platform's general phone pattern, so any extra character
     * fails the check, and the number is not checked against the chosen country.
     */
    fun isValidMobile(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    fun reqPhoneAuth(phone: String) {
        // Progress is shown first, and the request sends countryCode from the last selection along
        // with this phone.
        showProgress()
        ApiClient.instance.reqPhoneAuth(countryCode, phone)
            .observe(viewLifecycleOwner, PhoneAuthRequestObserver(this, phone, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhoneAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneNationCode.setOnClickListener(PhoneAuthClickListener(this, 0))

        binding.ivScroll.setOnClickListener(PhoneAuthClickListener(this, 1))

        val adgree = getString(StringResources.phone_auth_agree)
        val spannableString = SpannableString(adgree)
        // indexOf returns -1 when the highlight phrase is absent, and the check below then leaves
        // the text uncolored. For example, a phrase of length 4 found at index 5 is colored from 5
        // to 9.
        val startIndex = adgree.indexOf(getString(StringResources.phone_auth_agree_in))
        val endIndex = startIndex + getString(StringResources.phone_auth_agree_in).length
        if (startIndex >= 0 && endIndex <= adgree.length) {
            // 특정 부분의 색상 변경
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#E50000")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAgree.text = spannableString

        binding.callAuthNumber.setOnClickListener(PhoneAuthRequestClickListener(this))
        binding.tvService.setOnClickListener(PhoneAuthClickListener(this, 2))
        binding.tvPrivacy.setOnClickListener(PhoneAuthClickListener(this, 3))
        binding.btnComplete.setOnClickListener(PhoneAuthClickListener(this, 4))


        // The nation list starts loading only here, once the view exists, so its observer is tied
        // to the view's lifecycle.
        showProgress();
        ApiClient.instance.selectNationList().observe(viewLifecycleOwner, NationListObserver(this, 1));
    }

    /**
     * 요청받은 메시지에 대한 메세지를 출력한다.
     * @param progressTime 진행 유지 시간
     */
    fun showRequestTimeMessage(progressTime: String) {
        // The completion text and the time text are joined with one space, and progressTime fills
        // the time string's format argument.
        val message = "${getString(StringResources.phone_auth_request_comp)} " +
                getString(StringResources.phone_auth_request_time, progressTime)

        val messageBar = Snackbar.make(
           binding.root, message, Snackbar.LENGTH_SHORT
        )

        messageBar.show()
    }

    /**
     * 국가 코드 선택 이벤트 핸들러
     */
    @SuppressLint("SetTextI18n")
    override fun itemSelected(item: Any, oldPosition: Int, position: Int) {
        AppLog.d("itemSelected $oldPosition");
        // The list is scrolled to the chosen row, so that row stays in view when the popup opens
        // again.
        recyclerView.scrollToPosition(position);

        // An item that is not a NationInfoVO fails the cast and is only logged. countryCode and
        // the label then stay unchanged, and the popup still closes.
        try {
            val nation :NationInfoVO = item as NationInfoVO
            countryCode = nation.phoneCountryCode
            // The label shows the English name, a space and the code, so "Japan" with "81" reads
            // "Japan 81".
            binding.phoneNationCode.text = nation.nationNameEng + " " + nation.phoneCountryCode
        } catch (e: Exception) {
            AppLog.e("Selected Set TextView Fail");
        }
        popupWindow.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // An open popup is dismissed so it does not stay on screen across the configuration
        // change.
        if (popupWindow.isShowing) {
            popupWindow.dismiss();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The popup is built in onCreate, before the fragment's view exists, so it is inflated
        // with the activity's inflater and no parent.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupWindowView = inflater.inflate(LayoutResources2.window_call_country_code, null)

        // The height is a fixed 300 dp converted to pixels, and the width matches the parent.
        val height = CommonUtils.dpToPx(requireActivity(), 300.0)
        // create the popup window
        popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, height)

        // Being focusable lets the popup take input and close on a tap outside it.
        popupWindow.isFocusable = true
        // The locale comes from the system configuration, not the app's own, so it follows the
        // device setting.
        locale = LocaleUtils.getSystemLocale(Resources.getSystem().getConfiguration())

        // The adapter receives this fragment as its NationSelectListener, and itemSelected handles
        // the picks.
        adapter = NationAdapter(requireActivity(), this)
        recyclerView = popupWindowView.findViewById<RecyclerView>(ResourceIds.rvCountryCode)
        recyclerView.adapter = adapter
    }
}
