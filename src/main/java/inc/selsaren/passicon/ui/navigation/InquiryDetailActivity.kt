/*
 * Shows one inquiry and its replies in a single vertical RecyclerView. The activity reads an
 * inquiry sequence from the launching intent and requests the inquiry through ApiClient. The
 * LiveData result goes to observers declared outside this file. The adapter holds a flat list of
 * typed rows and offers setInfo, which resets the list, plus addReply and addSatisfaction, which
 * append. View holders read activity fields such as inquiryAnswerStat and inquirySatisfaction at
 * bind time, so those fields act as state shared between rows. A RESULT_OK from any launched
 * activity reloads the inquiry through refreshInquiry.
 */
package inc.selsaren.passicon.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.model.InquiryInfoVO
import inc.selsaren.passicon.models.api.model.InquiryReplyInfoVO
import inc.selsaren.passicon.ui.main.fragment.MultiImageDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import unnamed.ApiClient
import inc.selsaren.passicon.R.color as ColorRes
import androidx.core.content.ContextCompat as ContextColors
import unnamed.DrawableResources
import unnamed.ReplyImageClickListener
import unnamed.InquiryDetailBinding
import unnamed.LayoutResources2
import unnamed.ResourceIds
import unnamed.InquiryDetailInfoObserver
import unnamed.InquiryReplyListObserver
import unnamed.InquiryReplyOpenClickListener
import unnamed.SatisfactionDialogClickListener
import unnamed.StringResources

class InquiryDetailActivity : CoreActivity() {

    val requestCode = 2005


    /**
     * View-type codes stored in AdapterData.type. onCreateViewHolder maps each one to a layout,
     * and any code not listed there gets the satisfaction layout.
     */
    private val infoItemType = 2999
    private val userReplyType = 3000
    private val adminReplyType = 3001
    private val satisfactionItemType = 3002


    private lateinit var binding: InquiryDetailBinding
    lateinit var inquiryReplyListAdapter: ReplyListAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Stays null when the intent has no extras. It becomes -1 when extras exist but lack
     * "inquiry_seq", because -1 is the getIntExtra default. setViews skips loading in both cases,
     * but requestInquiryReplyList and refreshInquiry use !!, so a null here throws there.
     */
    var inquirySeq :Int? = null
    var inquiryAnswerStat = "1" // 대기 중
    /**
     * Reset to 0 by refreshInquiry before the inquiry is requested again.
     */
    var loadedCount = 0
    var hasMore = false
    /**
     * 0 means no rating. Values 1 to 5 index satisfactionLabels and satisfactionIcons with an
     * offset of one; for example, 3 selects index 2, which is survey_normal with the neutral icon.
     */
    var inquirySatisfaction = 0
    var satisfactionLabels= emptyList<String>()
    var satisfactionIcons= emptyList<Drawable>()
    var pendingPosition = 0

    /**
     * One adapter row: a view-type code plus its payload. The payload is an InquiryInfoVO for the
     * info row, an InquiryReplyInfoVO for either reply type, and null for the satisfaction row.
     */
    data class AdapterData(
        val type: Int,
        val any: Any?
    ) {
        override fun toString(): String {
            return "InquiryDetailAdapterData(type=$type, any=$any)"
        }
    }

    companion object {
        /**
         * Puts seq under "inquiry_seq", the key onCreate reads back.
         */
        fun getIntent(context: Context, seq: Int): Intent {
            val intent = Intent(context, InquiryDetailActivity::class.java)
            intent.putExtra("inquiry_seq", seq)
            return intent
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks only resultCode, so a successful result from any request triggers a full reload.
        if(resultCode == Activity.RESULT_OK) refreshInquiry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InquiryDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        if(intent.extras  != null) inquirySeq = intent.getIntExtra("inquiry_seq" , -1)

        // The order must match satisfactionIcons (very bad to very good), because
        // SatisfactionViewHolder uses one index for both lists.
        satisfactionLabels = listOf(
            getString(StringResources.survey_very_bad),
            getString(StringResources.survey_bad),
            getString(StringResources.survey_normal),
            getString(StringResources.survey_good),
            getString(StringResources.survey_very_good)
        )

        // The !! throws at startup if any of these drawables cannot be resolved.
        satisfactionIcons = listOf(
            ContextColors.getDrawable(this@InquiryDetailActivity, DrawableResources.angry_icon_w)!!,
            ContextColors.getDrawable(this@InquiryDetailActivity, DrawableResources.upset_icon_w)!!,
            ContextColors.getDrawable(this@InquiryDetailActivity, DrawableResources.neutral_icon_w)!!,
            ContextColors.getDrawable(this@InquiryDetailActivity, DrawableResources.happy_icon_w)!!,
            ContextColors.getDrawable(this@InquiryDetailActivity, DrawableResources.excited_icon_w)!!
        )

        // The layout manager and adapter are attached before setViews issues the first request, so
        // the lateinit adapter already exists when results arrive.
        mLinearLayoutManager = LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false)
        binding.recyclerView.layoutManager = mLinearLayoutManager
        inquiryReplyListAdapter = ReplyListAdapter()
        binding.recyclerView.adapter = inquiryReplyListAdapter

        setToolbar()
        setViews()
    }


    fun setToolbar() {
        setLeftButtonListener()
        setTitle(StringResources.inquiry_detail_title)
    }

    fun setViews() {
    // The paginator receives the activity itself. setViews is only called from onCreate here, so a
    // single scroll listener is added.
    binding.recyclerView.addOnScrollListener(InquiryReplyPaginator(this))

        // Rejects both the no-extras case (null) and the missing-key case (-1).
        if(inquirySeq!= null && inquirySeq != -1) {
            showProgress()
            ApiClient.getInstance().getInquiryInfoApp(inquirySeq!!).observe(this , InquiryDetailInfoObserver(this))

        }
    }

    inner class ReplyListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items: ArrayList<AdapterData> = arrayListOf()
        private val inflater: LayoutInflater = LayoutInflater.from(this@InquiryDetailActivity)

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The row's stored type decides which holder onCreateViewHolder builds.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = items[position].any

            // Dispatch is by holder class, and the payload is cast with as. A row whose type and
            // payload disagree throws ClassCastException here.
            when(holder) {
                is InfoViewHolder -> {
                    holder.bind(data as InquiryInfoVO)
                }
                is ReplyViewHolder -> {
                    holder.bind(data as InquiryReplyInfoVO)
                }
                is SatisfactionViewHolder -> {
                    holder.bind()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {

                userReplyType     -> ReplyViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_inquiry_user_reply, parent, false)))
                adminReplyType    -> ReplyViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_inquiry_admin_reply, parent, false)))
                infoItemType       -> InfoViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_inquiry_detail_info, parent, false)))
                else -> SatisfactionViewHolder(Objects.requireNonNull(inflater.inflate(LayoutResources2.item_inquiry_detail_satisfaction, parent, false)))
            }
        }

        /**
         * Clears every row, including replies and the satisfaction row, so anything after the info
         * row must be appended again after each call.
         */
        fun setInfo(info :InquiryInfoVO){
            items.clear()
            items.add(AdapterData(infoItemType, info))
            notifyDataSetChanged()

        }

        /**
         * Appends one row per reply in list order. replyType "1" becomes an admin row, and any
         * other value becomes a user row.
         */
        fun addReply(re : List<InquiryReplyInfoVO>){
            var temp: InquiryReplyInfoVO? = null
            var data : AdapterData
            for (i in re) {
                temp = i
                data = if (i.replyType == "1") //관리자 답글
                    AdapterData(
                        adminReplyType,
                        temp
                    ) else  AdapterData(
                    userReplyType,
                    temp
                )
                items.add(data)
            }

            // The start index is computed after appending. For example, one info row plus three
            // new replies gives size 4, so the range starts at 1 with a count of 3. An empty list
            // notifies zero items.
            notifyItemRangeInserted(items.size - re.size, re.size)
        }


       /**
        * Appends unconditionally, so calling it twice gives two satisfaction rows.
        */
       fun addSatisfaction() {
            items.add(
                AdapterData(
                    satisfactionItemType,
                    null
                )
            )

            notifyItemInserted(items.size - 1)
        }

        fun clearItems() {
            items.clear()
            notifyDataSetChanged()
        }

        inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val thumbnail1: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail1)
            private val thumbnail2: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail2)
            private val thumbnail3: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail3)
            private val thumbnail4: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail4)
            private val thumbnail5: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail5)
            /**
             * Slots follow the layout order. thumbPath entry i is loaded into thumbnails[i], so an
             * info item must carry at most five thumbnails.
             */
            val thumbnails = listOf<ImageView>(thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5)
            
            private val titleView: TextView = view.findViewById<TextView>(ResourceIds.inquiry_title)
            private val categoryView: TextView = view.findViewById<TextView>(ResourceIds.inquiry_category)
            private val statView: TextView = view.findViewById<TextView>(ResourceIds.inquiry_stat)
            private val contentView: TextView = view.findViewById<TextView>(ResourceIds.inquiry_content)
            private val regTimeView: TextView = view.findViewById<TextView>(ResourceIds.inquiry_regTime)
            private val imageLayout: LinearLayout = view.findViewById<LinearLayout>(ResourceIds.img_layout)

            fun bind(info: InquiryInfoVO) {
                val imgList = arrayListOf<String>()

                titleView.text = info.title
                contentView.text = info.content
                categoryView.text = info.categoryName
                // Formats regDt as year.month.day hour:minute on a 24-hour clock. The formatter is
                // created on every bind.
                val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm" , Locale.KOREA)
                regTimeView.text = sdf.format(info.regDt)
                // Writes the shared status that SatisfactionViewHolder reads when it binds.
                inquiryAnswerStat = info.answerStat
                // "1" waiting, "2" complete, "3" ended, "4" ended by admin. Codes 3 and 4 share an
                // icon and color but differ in text. Any other value leaves statView as it was.
                when (info.answerStat) {
                    "1" -> {
                        // 대기 중
                        val icon = ContextColors.getDrawable(
                            this@InquiryDetailActivity,
                            DrawableResources.answer_icon_01
                        )
                        statView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                        statView.setText(StringResources.inquiry_state_preparing)
                        statView.setTextColor(
                            ContextColors.getColor(
                                this@InquiryDetailActivity,
                                ColorRes.color_222222
                            )
                        )
                    }

                    "2" -> {
                        // 완료
                        val icon = ContextColors.getDrawable(
                            this@InquiryDetailActivity,
                            DrawableResources.answer_icon_02
                        )
                        statView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                        statView.setText(StringResources.inquiry_state_complete)
                        statView.setTextColor(
                            ContextColors.getColor(
                                this@InquiryDetailActivity,
                                ColorRes.color_6f13cc
                            )
                        )
                    }

                    "3" -> {
                        val icon = ContextColors.getDrawable(
                            this@InquiryDetailActivity,
                            DrawableResources.answer_icon_03
                        )
                        statView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                        statView.setText(StringResources.inquiry_state_end)
                        statView.setTextColor(
                            ContextColors.getColor(
                                this@InquiryDetailActivity,
                                ColorRes.color_ff4b71
                            )
                        )
                    }

                    "4" -> {
                        val icon = ContextColors.getDrawable(
                            this@InquiryDetailActivity,
                            DrawableResources.answer_icon_03
                        )
                        statView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                        statView.setText(StringResources.inquiry_state_admin_end)
                        statView.setTextColor(
                            ContextColors.getColor(
                                this@InquiryDetailActivity,
                                ColorRes.color_ff4b71
                            )
                        )
                    }
                }

                // With no thumbnails the whole image row is hidden and imgList stays empty. Unlike
                // ReplyViewHolder, slot visibility is never changed here.
                if (info.thumbPath.isNullOrEmpty()) {
                    imageLayout.visibility = View.GONE
                } else {
                    // The viewer gets the full image paths (imgPath), while the slots show
                    // thumbPath entries.
                    imgList.addAll(info.imgPath)
                    imageLayout.visibility = View.VISIBLE
                    for (i in info.thumbPath.indices) {
                        Glide.with(this@InquiryDetailActivity).load(info.thumbPath[i])
                            .placeholder(DrawableResources.p_dummy_img)
                            .into(thumbnails[i])
                    }
                }
                // One listener instance is shared by all five slots, each given the same image
                // list.
                val thumbnailClival = ThumbnailClickListener(this@InquiryDetailActivity, imgList)

                thumbnail1.setOnClickListener(thumbnailClival)
                thumbnail2.setOnClickListener(thumbnailClival)
                thumbnail3.setOnClickListener(thumbnailClival)
                thumbnail4.setOnClickListener(thumbnailClival)
                thumbnail5.setOnClickListener(thumbnailClival)
            }
        }

        /**
         * Serves both the user and the admin reply layouts, so both layouts must contain every id
         * looked up below.
         */
        inner class ReplyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val thumbnail1: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail1)
            private val thumbnail2: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail2)
            private val thumbnail3: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail3)
            private val thumbnail4: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail4)
            private val thumbnail5: ImageView = view.findViewById<ImageView>(ResourceIds.thumbnail5)
            val thumbnails = listOf<ImageView>(thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5)

            val replyContent: TextView = view.findViewById<TextView>(ResourceIds.reply_content)
            private  val replyTime: TextView = view.findViewById<TextView>(ResourceIds.reply_time)
            private  val imageLayout: LinearLayout = view.findViewById<LinearLayout>(ResourceIds.img_layout)

            fun bind(reply: InquiryReplyInfoVO) {

                val inquiryDetailActivity = this@InquiryDetailActivity
                val imgList = arrayListOf<String>()

                replyContent.text = reply.reContent
                val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm" , Locale.KOREA)
                replyTime.text = sdf.format(reply.regDt)
                if (reply.thumbPath.isNullOrEmpty()) {
                    imageLayout.visibility = View.GONE
                } else {
                    imageLayout.visibility = View.VISIBLE
                    imgList.addAll(reply.imgPath)

                    // Visits all five slots so a recycled holder hides slots left over from an
                    // earlier reply. For example, two thumbnails show slots 0 and 1 and hide slots
                    // 2 to 4. Thumbnails beyond five are ignored.
                    for (i in 0..4) {

                        if (i < reply.thumbPath.size) {
                            thumbnails[i].visibility = View.VISIBLE

                            Glide.with(inquiryDetailActivity).load(reply.thumbPath[i])
                                .placeholder(DrawableResources.p_dummy_img)
                                .into(thumbnails[i])
                        } else{
                            thumbnails[i].visibility = View.GONE
                        }
                    }
                }

                // Each slot passes its own index, which serves as the start position for the image
                // list. Listeners are attached even when imgList is empty.
                thumbnail1.setOnClickListener(ReplyImageClickListener(inquiryDetailActivity, imgList, 0))
                thumbnail2.setOnClickListener(ReplyImageClickListener(inquiryDetailActivity, imgList, 1))
                thumbnail3.setOnClickListener(ReplyImageClickListener(inquiryDetailActivity, imgList, 2))
                thumbnail4.setOnClickListener(ReplyImageClickListener(inquiryDetailActivity, imgList, 3))
                thumbnail5.setOnClickListener(ReplyImageClickListener(inquiryDetailActivity, imgList, 4))

            }
        }

        /**
         * Binds the trailing row that holds the reply-open and satisfaction controls.
         */
        inner class SatisfactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val replyLayout: LinearLayout = view.findViewById<LinearLayout>(ResourceIds.layout_inquiry_reply)
            private val satisfactionLayout: LinearLayout= view.findViewById<LinearLayout>(ResourceIds.layout_satisfaction)
            private val satisfactionText: TextView= view.findViewById<TextView>(ResourceIds.satisfaction)


            fun bind() {
                val inquiryDetailActivity = this@InquiryDetailActivity
                // Any status other than "2" (complete) hides the reply control while keeping its
                // space and shows the saved rating, if there is one. For "2", bind changes no
                // visibility.
                if (inquiryAnswerStat != "2") {
                    replyLayout.visibility = View.INVISIBLE

                    if (inquirySatisfaction > 0) {
                        // For example, inquirySatisfaction 5 selects index 4, which is
                        // survey_very_good with the excited icon.
                        satisfactionText.text = satisfactionLabels[inquirySatisfaction - 1]
                        satisfactionText.setCompoundDrawablesWithIntrinsicBounds(
                            satisfactionIcons[inquirySatisfaction - 1], null, null, null
                        )
                    }
                }

                // Both listeners are attached whatever the status.
                replyLayout.setOnClickListener(InquiryReplyOpenClickListener(inquiryDetailActivity))
                satisfactionLayout.setOnClickListener(SatisfactionDialogClickListener(inquiryDetailActivity))
            }
        }
    }

    /**
     * Opens MultiImageDialogFragment on the given paths, starting at index start.
     */
    fun imgViewerOpen(imgList: ArrayList<String>, start: Int) {
        MultiImageDialogFragment.show(imgList, supportFragmentManager, start)
    }

    // Loads the replies of the current inquiry from the given position
    fun requestInquiryReplyList(start: Int) {
        showProgress()
        // The same start goes to both the API call and the observer. inquirySeq!! throws if no
        // sequence was read in onCreate.
        ApiClient.getInstance().getInquiryReplyListInfoApp(start, inquirySeq!!).observe(this, InquiryReplyListObserver(this, start))
    }

    /**
     * Resets the reply count and requests the inquiry again, using the same observer type as the
     * first load in setViews.
     */
    fun refreshInquiry() {
        loadedCount = 0
        showProgress()
        ApiClient.getInstance().getInquiryInfoApp(inquirySeq!!).observe(this, InquiryDetailInfoObserver(this))
    }

}
