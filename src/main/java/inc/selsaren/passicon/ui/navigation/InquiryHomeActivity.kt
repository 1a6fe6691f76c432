/*
 * Shows a two-tab pager for one-to-one inquiries, with a compose tab at position 0 and an
 * inquiry-list tab at position 1. onCreate reuses any fragments the pager restored, fills the
 * adapter in tab order, labels the tabs through TabLayoutMediator and picks the starting tab from
 * the intent extra. A back press on the compose tab asks for confirmation while a draft exists.
 * When a submission succeeds, inquiryComplete moves to the list tab, clears the draft and
 * refreshes the list.
 */
package inc.selsaren.passicon.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment
import unnamed.BackPressDialogListener
import unnamed.InquiryListTabTouchListener
import unnamed.CommonUtils
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.ActivityInquiryHomeBinding
import inc.selsaren.passicon.R
import unnamed.StringResources

/**
 * 1:1 문의하기 activity <br></br>
 * 문의하기 탭 <br></br>
 * 문의내역 탭 <br></br>
 */
class InquiryHomeActivity : CoreActivity() {

    /**
     * Assigned in onCreate, so every member that reads it must run after onCreate.
     */
    lateinit var binding : ActivityInquiryHomeBinding

    lateinit var inquiryFragment: InquiryFragment
    private lateinit var inquiryListFragment: InquiryListFragment

    companion object {
        /**
         * When move is true, the activity opens on the list tab instead of the compose tab.
         */
        fun getIntent(context: Context, move: Boolean): Intent {
            val intent = Intent(context, InquiryHomeActivity::class.java)
            intent.putExtra("inquiry_list_move", move)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the pager restores its pages under the tags "f0" and "f1".
        inquiryFragment = supportFragmentManager.findFragmentByTag("f0") as? InquiryFragment ?: InquiryFragment()
        inquiryListFragment = supportFragmentManager.findFragmentByTag("f1") as? InquiryListFragment ?: InquiryListFragment()

        // The order of addFragment calls sets the pager positions, and those positions must match
        // the tab titles below and the "f0"/"f1" tags.
        val adapter = FragmentListAdapter(this@InquiryHomeActivity)
        adapter.addFragment(inquiryFragment)
        adapter.addFragment(inquiryListFragment)

        binding.pager.adapter = adapter
        // With swiping disabled, the page changes only through tab taps or code that sets
        // currentItem.
        binding.pager.isUserInputEnabled = false    // 스크롤 동작 막기

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.inquiry_tab_inquiry)
                1 -> tab.text = getString(R.string.inquiry_tab_inquiry_list)
            }
        }.attach()

        // 문의내역 탭 터치 처리
        val view = binding.tabLayout.getChildAt(0)
        // The tab strip's first child holds the tab views, and child 1 is the list tab. Its touch
        // listener lets the tap through, asking first when the compose tab holds a draft.
        val vg = view as LinearLayout
        vg.getChildAt(1).setOnTouchListener(InquiryListTabTouchListener(this))

        setToolbar()

        // 화면 이동 결과
        val result = intent.getBooleanExtra("inquiry_list_move", false)

        // The extra defaults to false, so a launch without it opens the compose tab.
        if(result) {
            binding.pager.currentItem = 1
        } else {
            binding.pager.currentItem = 0
        }
    }

    /**
     * Returns true to consume the back press when the compose tab is selected and holds a title,
     * content or an image, and shows a dialog instead. In every other case the press goes to the
     * superclass.
     */
    override fun onHandleBackPressed(): Boolean {
        if(binding.tabLayout.selectedTabPosition == 0) {
            if(!TextUtils.isEmpty(inquiryFragment.questionContent)
                || !TextUtils.isEmpty(inquiryFragment.questionTitle)
                || inquiryFragment.checkImage()) {

                CommonUtils.showDialog(this@InquiryHomeActivity,
                    getString(StringResources.popup_inquiry_cancle),
                    getString(StringResources.btn_move),
                    getString(StringResources.btn_cancel),
                    BackPressDialogListener(
                        this, 0
                    )
                )

                return true
            }
        }

        return super.onHandleBackPressed()
    }

    /**
     * Hands out the fragment instances it holds instead of creating new ones, so createFragment
     * returns the same object the activity keeps in its fields.
     */
    inner class FragmentListAdapter : FragmentStateAdapter {
        var fragments = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
            // The new fragment's position is the last index, for example 1 after the second add.
            notifyItemInserted((fragments.size - 1))
        }

        constructor(fa: FragmentActivity) : super(fa) {}

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Switches to the list tab first, then clears the compose draft. The refresh runs only while
     * the list fragment is added to a fragment manager.
     */
    fun inquiryComplete() {
        binding.pager.currentItem = 1
        inquiryFragment.clearData()

        if(inquiryListFragment.isAdded) {
            inquiryListFragment.refreshData()
        }
    }

    fun setToolbar() {
        setLeftButtonListener()
        title = getString(StringResources.side_menu_inquiry)
    }
}
