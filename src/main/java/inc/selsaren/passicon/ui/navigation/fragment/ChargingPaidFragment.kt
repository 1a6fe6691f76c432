/*
 * Shows the purchasable cash products in two sections, standard then premium, and starts a
 * one-time purchase when a product's price is tapped. onViewCreated wires the billing helper,
 * pull-to-refresh, the list and its dividers, then calls loadProducts, whose callback hands the
 * product list to ProductAdapter.setProductList to be split into Header and Row items. refreshData
 * first waits for a retrieveRefundAbuse emission and then calls loadProducts, holding the loading
 * indicator with suppressProgress in between. Taps are gated by purchaseState and
 * pendingProductId, which the purchase callback updates, and failures from loading or buying are
 * shown by the two error methods.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentChargingPaidBinding
import inc.selsaren.passicon.models.api.model.CashProductVO
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

import unnamed.ApiClient
import unnamed.BaseBinding
import unnamed.BillingHelper
import unnamed.PaymentCallback
import unnamed.ProductListCallback
import inc.selsaren.passicon.models.api.CashPointMngV2Req
import unnamed.PurchaseState
import inc.selsaren.passicon.util.autoCleared
import unnamed.commaFormatString
import inc.selsaren.passicon.extensions.dp
import androidx.core.content.ContextCompat.getDrawable
import inc.selsaren.passicon.extensions.setTextStyleBold

class ChargingPaidFragment : CoreFragment() {

    /**
     * Flattened list model: Header carries a string resource title and Row carries one product;
     * the adapter maps them to view types 0 and 1.
     */
    sealed class ListItem {
        data class Header(@param:StringRes val titleRes: Int) : ListItem()
        data class Row(val product: CashProductVO) : ListItem()
    }

    var binding: FragmentChargingPaidBinding by autoCleared()

    lateinit var productAdapter: ProductAdapter

    /**
     * These values are compared with each product's productLabelType; premiumLabel picks both the
     * section and the badge.
     */
    val hotLabel: String = "HOT"
    val bestLabel: String = "BEST"
    val premiumLabel: String = "PREMIUM"

    lateinit var billingHelper: BillingHelper

    /**
     * NONE lets a price tap start a purchase; a tap sets BILLING, and only the failure path sets
     * it back to NONE.
     */
    var purchaseState: PurchaseState = PurchaseState.NONE // 현재 로컬 구매 상태
    /**
     * Empty means no purchase is waiting; any other value blocks taps. It is set to the product id
     * on success and cleared on failure.
     */
    var pendingProductId: String = ""

    /**
     * While true, hideProgress returns early so the indicator stays up. refreshData sets it, and
     * its observer and both loadProducts callbacks clear it.
     */
    var suppressProgress: Boolean = false // 이 화면에서만: 로딩바 자동표시 막기

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_paid, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "purchase" result posted to the parent manager triggers a full refresh; the key and
        // bundle are not read.
        parentFragmentManager.setFragmentResultListener("purchase", this) { key, bundle ->
            refreshData()
        }

        billingHelper = BillingHelper.getInstance(requireActivity().application)

        binding.srRefresh.setOnRefreshListener { refreshData() }

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The predicate looks only at the upper item's type, so a divider follows every product
        // row that has a next item. Example: items [Header, Row, Row, Header, Row] get dividers
        // under positions 1 and 2 only.
        binding.recyclerView.addItemDecoration(
            SeparatorDecoration(
                requireNotNull(getDrawable(requireContext(), R.drawable.shape_devide_line_f1f1f1_2px))
            ) { vt, _ -> vt == 1 }
        )

        productAdapter = ProductAdapter()
        binding.recyclerView.adapter = productAdapter

        binding.cautionTextView.setBulletFromMultiline(getString(R.string.store_paid_caution_message))

        // Products load on every view creation; on the first page refreshData later calls
        // loadProducts again.
        loadProducts()

        //앱 시작 후 최초로 보이는 페이지 일때, 새로고침 동작.
        arguments?.let {
            // A missing key reads as false, so refreshData runs only when the flag was explicitly
            // set.
            val isFirst = it.getBoolean("extra_first_fragment_in_page")
            if(isFirst) {
                refreshData()
            }
        }
    }

    /**
     * Billing Client Connect
     * And Consume Check
     */
    fun loadProducts() {
        // Both callbacks call hideProgress before clearing suppressProgress, so if a refresh has
        // set the flag meanwhile, this hide is skipped and the indicator stays until the refresh's
        // own load finishes.
        showProgress()
        billingHelper.loadProductsAndConsumeRemain(requireActivity(), object : ProductListCallback {
            override fun onCashProductList(cashProducts: List<CashProductVO>) {
                hideProgress()

                suppressProgress = false //성공: 이후 로딩은 정상적으로 표시

                productAdapter.setProductList(cashProducts)
            }

            override fun onFailed(billingError: BillingHelper.BillingError) {
                hideProgress()

                suppressProgress = false //에러 난 경우에는 해제

                showLoadProductsErrorDialog(billingError)
            }
        })
    }

    // 화면차단 함수들에 가드 추가
    override fun hideProgress() {
        if (suppressProgress) return
        super.hideProgress()
    }

    override fun refreshData() {
        // The flag is set before showProgress so that a hideProgress from a load already in flight
        // cannot remove the indicator before the abuse check returns.
        suppressProgress = true
        showProgress()

        // The emitted value is ignored; each emission clears the flag and reloads products.
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        ApiClient.getInstance().retrieveRefundAbuse.observe(
            viewLifecycleOwner,
            Observer { _ ->
                suppressProgress = false
                loadProducts()
            }
        )
    }

    /**
     * 상품조회. Billing Client Connect 실패 시,
     */
    fun showLoadProductsErrorDialog(error: BillingHelper.BillingError?) {
        // ServiceUnavailable replaces the content with the not-in-service panel; NotConnected and
        // ProductJoinError show a dialog with the error type's own message; a null error or any
        // other type does nothing.
        when(error?.type) {
            BillingHelper.BillingErrorType.ServiceUnavailable -> binding.run {
                this.flNotService.visibility = View.VISIBLE
                this.nsContents.visibility = View.GONE
            }
            BillingHelper.BillingErrorType.NotConnected -> {
                MessageDialogFragment.showWhenResumed(this, BillingHelper.BillingErrorType.NotConnected.message, positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.ProductJoinError -> {
                MessageDialogFragment.showWhenResumed(this, BillingHelper.BillingErrorType.ProductJoinError.message, positiveButton = getString(R.string.btn_ok))
            }
            else -> Unit
        }
    }

    /**
     * 리스트 아이템 Adepter
     */
    inner class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val inflater = LayoutInflater.from(context)
        /**
         * Headers and rows in display order; replaced as a whole by setProductList.
         */
        val items = mutableListOf<ListItem>()

        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is ListItem.Header -> 0
            is ListItem.Row -> 1
        }

        /**
         * Type 0 gets a header TextView built in code; any other type inflates a product row
         * through BaseBinding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                TextView(parent.context).apply {
                    setBackgroundColor(Color.WHITE)
                    setTextColor(Color.parseColor("#1A1A1A"))
                    setTextStyleBold(true)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    // With a fixed 70dp height and bottom gravity, the title sits 3dp above the
                    // bottom edge, leaving space above it.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70.dp.toInt())
                    setPadding(16.dp.toInt(), 0, 0, 3.dp.toInt())
                    gravity = Gravity.START or Gravity.BOTTOM
                }.let { HeaderViewHolder(it) }
            } else {
                ProductViewHolder(
                    requireNotNull(BaseBinding.inflate(inflater, parent, false)))
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast guards a type mismatch; if it fails, the holder keeps whatever it showed
            // before.
            if (holder is HeaderViewHolder) {
                (items[position] as? ListItem.Header)?.let {
                    holder.bind(it.titleRes)
                }

            } else if (holder is ProductViewHolder) {
                holder.bind(position)
            }
        }

        /**
         * Rebuilds the whole list: the standard header, every non-premium product in input order,
         * then the premium header and the premium products. Example: [A(HOT), B(PREMIUM), C(no
         * label)] becomes [standard header, A, C, premium header, B]. Both headers are added even
         * when a section is empty, and a null list leaves the list empty.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setProductList(list: List<CashProductVO>?) {
            items.clear()
            list?.let {

                val standardItems: MutableList<ListItem> = mutableListOf(ListItem.Header(R.string.standard_product))
                val premiumItems: MutableList<ListItem> = mutableListOf(ListItem.Header(R.string.premium_product))

                for(r: CashProductVO in list) {
                    if(r.productLabelType == premiumLabel)
                        premiumItems.add(ListItem.Row(r))
                    else standardItems.add(ListItem.Row(r))
                }

                items.addAll(standardItems)
                items.addAll(premiumItems)

            }
            notifyDataSetChanged()
        }

        inner class HeaderViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView) {
            fun bind(@StringRes titleRes: Int) {
                titleView.setText(titleRes)
            }
        }

        inner class ProductViewHolder(val itemBinding: BaseBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * The row is looked up in items by position at bind time.
             */
            fun bind(position: Int) {
                (items[position] as? ListItem.Row)?.let { row ->

                    itemBinding.typeLabel.visibility = when(row.product.productLabelType) {
                        hotLabel -> { itemBinding.typeLabel.text = "HOT"; itemBinding.typeLabel.setBackgroundColor(Color.parseColor("#F4B334")); View.VISIBLE}
                        premiumLabel -> { itemBinding.typeLabel.text = "Premium"; itemBinding.typeLabel.setBackgroundColor(Color.parseColor("#FF4B71")); View.VISIBLE}
                        bestLabel -> { itemBinding.typeLabel.text = "BEST"; itemBinding.typeLabel.setBackgroundColor(Color.parseColor("#F4B334")); View.VISIBLE}
                        else -> View.GONE
                    }

                    itemBinding.productName.text = row.product.productDetails.name
                    // The bonus point count is formatted and inserted into the jelly_count string.
                    itemBinding.tvBonus.text = getString(R.string.jelly_count, row.product.bonusPoint.commaFormatString())

                    // Products without one-time offer details show an empty price.
                    itemBinding.tvPrice.text = row.product.productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

                    itemBinding.tvPrice.setOnClickListener {
                        // A tap is ignored while an earlier purchase is waiting or the state is
                        // not NONE. Setting BILLING before calling purchase also rejects a quick
                        // second tap.
                        if (pendingProductId.isNotEmpty()) {
                            return@setOnClickListener
                        }
                        if (purchaseState != PurchaseState.NONE) {
                            return@setOnClickListener
                        }
                        purchaseState = PurchaseState.BILLING

                        billingHelper.purchase(
                            requireActivity(),
                            row.product,
                            object : PaymentCallback {
                                // Both outcomes go through onComplete; success passes null and
                                // does not read req.
                                override fun onFailed(billingError: BillingHelper.BillingError) = onComplete(billingError)
                                override fun onSuccessCharging(req: CashPointMngV2Req?) = onComplete(null)
                                fun onComplete(e: BillingHelper.BillingError?) {
                                    // On failure, the dialog is shown and both fields are reset so
                                    // another tap can buy. On success, the product id is recorded
                                    // and purchaseState stays BILLING.
                                    if (e != null) {
                                        showPurchaseErrorDialog(e)
                                        purchaseState = PurchaseState.NONE
                                        pendingProductId = ""
                                    } else {
                                        pendingProductId = row.product.productDetails.productId
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * 리스트 아이템 구분선
     */
    class SeparatorDecoration(
        private val divider: Drawable,
        private val mShouldDivide: (Int, Int) -> Boolean
    ) : RecyclerView.ItemDecoration() {

        /**
         * Drawn after the children, so the divider lies over the items. The loop skips the last
         * attached child, and the position check skips the adapter's last item, so neither gets a
         * divider.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return

            for (i in 0 until parent.childCount - 1) {
                parent.getChildAt(i).let { child ->
                    val positionStart = parent.getChildAdapterPosition(child)

                    if (positionStart != RecyclerView.NO_POSITION && positionStart < adapter.itemCount - 1) {
                        if (mShouldDivide(
                                adapter.getItemViewType(positionStart),
                                adapter.getItemViewType(positionStart + 1)
                            )
                        ) {

                            val left = parent.paddingLeft
                            val right = parent.width - parent.paddingRight
                            // The divider starts at the child's bottom edge, is as tall as the
                            // drawable's intrinsic height and spans the width inside the list's
                            // padding.
                            val top = child.bottom

                            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                            divider.draw(canvas)
                        }
                    }
                }
            }
        }
    }

    /**
     * 구매오류
     */
    fun showPurchaseErrorDialog(error: BillingHelper.BillingError?) {
        // FailedCharging, Pending, FailedChargingRetry, FailedServer, NotConnected and
        // ProductJoinError each show a dialog with error.getMessage(); FailedBilling shows a short
        // toast instead; ServiceUnavailable swaps in the not-in-service panel; a null error or any
        // other type does nothing.
        when (error?.type) {
            BillingHelper.BillingErrorType.FailedCharging -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.Pending -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.ServiceUnavailable -> binding.run {
                //구매 error 일때, 알림
                this.flNotService.visibility = View.VISIBLE
                this.nsContents.visibility = View.GONE
            }
            BillingHelper.BillingErrorType.FailedChargingRetry -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.FailedServer -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.FailedBilling -> {
                Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show()
            }
            BillingHelper.BillingErrorType.NotConnected -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            BillingHelper.BillingErrorType.ProductJoinError -> {
                MessageDialogFragment.showWhenResumed(this, error.getMessage(), positiveButton = getString(R.string.btn_ok))
            }
            else -> Unit
        }
    }

}
