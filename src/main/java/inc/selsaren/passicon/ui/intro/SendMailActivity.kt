/*
 * Shows the address an authentication e-mail went to, with a tappable resend link and a continue
 * button. sndMailType, read from the intent with a default of 2, selects three things. It picks
 * which request sendMail issues, which title, button text and listener index initView installs,
 * and which stop-confirmation message the back handler shows. onCreate must read the extras before
 * setToolbar and initView run, because initView reads email and sndMailType. Every request first
 * shows progress, and its result is observed against this activity's lifecycle by an
 * AuthEmailObserver built with this activity.
 */
package inc.selsaren.passicon.ui.intro

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.model.TermsAgreeInfo
import java.util.ArrayList
import unnamed.ActivitySendMailBinding
import unnamed.ApiRepository
import unnamed.FlowPreferences
import unnamed.AuthEmailObserver
import unnamed.CommonUtils
import unnamed.DrawableResources
import unnamed.LayoutResources2
import unnamed.ResourceIds
import unnamed.SendMailBackListener
import unnamed.SendMailClickListener
import unnamed.SendMailClickableSpan
import unnamed.StringResources

class SendMailActivity : CoreActivity() {
    lateinit var binding: ActivitySendMailBinding

    lateinit var termsAgreeList : ArrayList<TermsAgreeInfo>

    /** 이메일 정보  */
    var email: String = ""
    /** 이메일 토큰 정보  */
    var authToken: String = ""
    var nick: String = ""

    var birth: String = ""  // API 등급 - 생일
    var gender: String = ""  // API 등급 - 성별

    /**
     * 이메일 전송 종류 ( 1: 가입, 2: 이메일변경, 3: 휴면계정, 4: 가입 )
     */
    var sndMailType = 2

    /**
     * Types 1 and 4 share the join request, which sends the stored sign-in type as a string. Type
     * 3 sends the dormant-account request, which takes no address. Any other value, including the
     * default 2, sends the user request with email.
     */
    fun sendMail() {
        when (sndMailType) {
            1, 4 -> {
                showProgress()
                ApiRepository.getInstance()
                    .joinReqAuthEmail(email, FlowPreferences.getInstance().signInType.toString())
                    .observe(this, AuthEmailObserver(this, 3))
            }

            3 -> {
                showProgress()
                ApiRepository.getInstance().reqDormantAuthEmail().observe(this, AuthEmailObserver(this, 4))
            }

            else -> {
                showProgress()
                ApiRepository.getInstance().userReqAuthEmail(email).observe(this, AuthEmailObserver(this, 5))
            }
        }
    }

    /**
     * 화면 초기화
     */
    fun initView() {
        binding.txJoinEmail.text = email

        // The whole resend label is one clickable span.
        val spannable = SpannableString(getString(StringResources.btn_auth_resend))
        spannable.setSpan(SendMailClickableSpan(this), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txReSendMail.text = spannable
        // LinkMovementMethod is what passes taps on the label to the span.
        binding.txReSendMail.movementMethod = LinkMovementMethod.getInstance()

        // The branches mirror sendMail, so the button text matches the request type. Listener
        // index 0, 1 or 2 is chosen here, and the toolbar's left button uses 3.
        when (sndMailType) {
            1, 4 -> {
                binding.txComment.text = getString(StringResources.email_auth_sign_up_title)
                binding.btnNext.setText(StringResources.complete_register)
                binding.btnNext.setOnClickListener(SendMailClickListener(this, 0))
            }

            3 -> {
                binding.txComment.text = getString(StringResources.email_auth_dormant_title)
                binding.btnNext.setText(StringResources.btn_ok)
                binding.btnNext.setOnClickListener(SendMailClickListener(this, 1))
            }

            else -> {
                binding.txComment.text = getString(StringResources.email_auth_change_title)
                binding.btnNext.setText(StringResources.btn_ok)
                binding.btnNext.setOnClickListener(SendMailClickListener(this, 2))
            }
        }
    }

    override fun setLeftButtonListener() {
        // 디폴트 리스너 생성
        findViewById<ImageView>(ResourceIds.btn_left)?.let {
            it.setOnClickListener(SendMailClickListener(this, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_send_mail)

        // When the extra is absent, finish() is requested and the field keeps its empty default
        // while the rest of onCreate runs.
        intent.getStringExtra("key_email")?.let { email = it } ?: finish()
        intent.getStringExtra("key_email_auth_token")?.let { authToken = it } ?: finish()
        intent.getStringExtra("key_nick")?.let { nick = it }
        intent.getStringExtra("key_birth")?.let { birth = it }
        intent.getStringExtra("key_gender")?.let { gender = it }
        // A missing type falls back to 2, the email-change path in every when block.
        sndMailType = intent.getIntExtra("key_email_type", 2)

        // API 33 and up use the type-checked overload; older versions use the untyped one.
        val typeList: ArrayList<TermsAgreeInfo>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableArrayListExtra("termsList", TermsAgreeInfo::class.java)
            else
                intent.getParcelableArrayListExtra("termsList")

        // A missing list becomes an empty list, so termsAgreeList is always initialized.
        termsAgreeList = typeList ?: ArrayList<TermsAgreeInfo>()

        setToolbar()
        initView()
    }

    override fun onHandleBackPressed(): Boolean {
        // Types 1 and 4 share the sign-up message; 2 and any unlisted value share the email-change
        // message.
        val message : String = when (sndMailType) {
            1 -> getString(StringResources.pop_email_auth_sign_up_stop)
            2 -> getString(StringResources.pop_email_auth_email_change_stop)
            3 -> getString(StringResources.pop_email_auth_dormant_stop)
            4 -> getString(StringResources.pop_email_auth_sign_up_stop)
            else -> getString(StringResources.pop_email_auth_email_change_stop)
        }

        // Back presses open an OK/Cancel confirmation; SendMailBackListener with index 0 handles
        // the choice.
        CommonUtils.showDialog(
            this,
            message,
            getString(StringResources.btn_ok),
            getString(StringResources.btn_cancel),
            SendMailBackListener(this, 0)
        )
        return true
    }

    /**
     * 툴바 설정
     */
    fun setToolbar() {
        // Runs after setContentView, because setLeftButtonListener looks up btn_left in the
        // inflated layout.
        setTitle(StringResources.email_auth_title)
        setToolbarLeftImage(DrawableResources.ic_close)
        setLeftButtonListener()
    }
}
