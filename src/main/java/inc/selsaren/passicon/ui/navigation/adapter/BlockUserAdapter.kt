/*
 * Shows a blocked-user list in a RecyclerView, with one header row at adapter position 0 followed
 * by one row per BlockUserListVO. Each list index is one less than its adapter position, so
 * binding subtracts one and notifications add one. setItems replaces the data, addItems appends a
 * batch, and setTotalCount refreshes only the header count. Tapping a row's block button records
 * that row as selected and passes its item to the CallbackInterface.
 */
package inc.selsaren.passicon.ui.navigation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.R
import unnamed.ItemBlockUserBinding
import unnamed.ItemBlockUserHeaderBinding
import inc.selsaren.passicon.models.api.model.BlockUserListVO
import inc.selsaren.passicon.ui.sms.fragment.CallbackInterface
import inc.selsaren.passicon.util.Utils

/**
 * c is used both to build the inflater and as the Glide context for profile images.
 */
class BlockUserAdapter(val c: Context, private val itemSelected: CallbackInterface
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(c)
    private var list: ArrayList<BlockUserListVO> = ArrayList()
    private val viewTypeHeader = 0
    private val viewTypeBlockUser = 1

    /**
     * The header shows this value, which is set separately from list and need not equal its size.
     */
    private var totalCount = 0

    /**
     * These hold list indices, not adapter positions; both start at 0, so the first selection also
     * refreshes the first user row.
     */
    private var selectPosition = 0
    private var oldPosition = 0

    fun addItems(itemList: List<BlockUserListVO>) {
        if (itemList.isNotEmpty()) {
            list.addAll(itemList)
            // itemCount already counts the header, so this start is the adapter position of the
            // first new row: with 3 users, adding 2 gives itemCount 6 and inserts at positions 4
            // and 5.
            notifyItemRangeInserted(itemCount - itemList.size, itemList.size)
        }
    }

    override fun getItemCount(): Int {
        return list.size + 1 // + 1 헤더가 있으므로
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeHeader else viewTypeBlockUser
    }

    fun getListCount():Int {
        return list.size
    }

    /**
     * position is a list index; the callback receives the item together with the previous and new
     * indices.
     */
    fun notifyItemSelected(position: Int) {
        oldPosition = selectPosition
        selectPosition = position

        // Adding 1 turns each list index into its adapter position after the header.
        notifyItemChanged(position + 1)
        notifyItemChanged(oldPosition + 1)

        itemSelected.itemSelected(list[position], oldPosition, position)
    }

    inner class HeaderHolder(val binding: ItemBlockUserHeaderBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(){
            binding.blockUserCount.text= Utils.transNumberFormat(totalCount)
        }

    }

    inner class NormalHolder(val binding: ItemBlockUserBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int){

            Glide.with(c)
                .load(list[position].profilePicThumPath)
                .placeholder(R.drawable.ic_user)
                .circleCrop()
                .into(binding.userImage)

            binding.userNick.text=list[position].nickName

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderHolder){
            holder.bind()

        } else if(holder is NormalHolder){
            // Adapter position 1 maps to list index 0.
            holder.bind(position -1)

            // The listener keeps the position captured at bind time.
            holder.binding.btnBlock.setOnClickListener {
                notifyItemSelected(position - 1)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeHeader) { // header layout
            val binding = ItemBlockUserHeaderBinding.inflate(inflater,parent,false)
            HeaderHolder(binding)
        } else{ // normal layout
            val binding = ItemBlockUserBinding.inflate(inflater,parent,false)
            NormalHolder(binding)
        }
    }

    /**
     * The header is redrawn as well, since the whole data set is reported as changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<BlockUserListVO>) {
        list.clear()
        list.addAll(itemList)
        notifyDataSetChanged()
    }

    fun setTotalCount(mTotalCount:Int){
        this.totalCount = mTotalCount
        // Only the header row depends on totalCount.
        notifyItemChanged(0); // header 의 index
    }

}
