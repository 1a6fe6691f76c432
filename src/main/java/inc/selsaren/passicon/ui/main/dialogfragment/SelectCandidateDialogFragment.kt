/*
 * Shows a bottom sheet listing vote candidates in a RecyclerView, and a tap on a row passes that
 * row's position and item on to the caller's listener and then dismisses the sheet. The list goes
 * from the secondary constructor into the arguments. It is read back through the list property
 * when the lazy adapter is first touched in onViewCreated. At click time each view holder fetches
 * the list and listener from the adapter it is bound to. The binding is attached to the view that
 * onCreateView inflates, so that view must exist before onViewCreated uses the binding.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem
import unnamed.CandidateItemBinding
import unnamed.CandidateSelectListener
import unnamed.DialogShowListener
import unnamed.DlgSelectCandidateBinding
import unnamed.LayoutIds
import unnamed.DividerDecoration as ListDividerDecoration
import unnamed.StyleRes
import inc.selsaren.passicon.util.autoCleared

/**
 * 투표 후보 선택 다이얼로그
 */
class SelectCandidateDialogFragment() : BottomSheetDialogFragment(){

    /** Not kept in arguments, so a dialog the system re-creates has none and a pick only closes it. */
    var listener: CandidateSelectListener? = null

    // The list is kept in arguments, so a re-created dialog shows it too.
    constructor(list: List<VoteCertificateItem>, listener: CandidateSelectListener) : this() {
        arguments = Bundle().apply { putParcelableArrayList("extra_list", ArrayList(list)) }
        this.listener = listener
    }

    /**
     * Read from the arguments on every access; the non-null assertion throws if the fragment was
     * built with the no-argument constructor and nothing was stored under this key.
     */
    val list: List<VoteCertificateItem> get() = requireArguments().getParcelableArrayList<VoteCertificateItem>("extra_list")!!

    private var binding by autoCleared<DlgSelectCandidateBinding>()

    /**
     * Built once per fragment instance, the first time onViewCreated assigns it. The wrapper reads
     * the listener property at click time, and dismissAllowingStateLoss lets a pick close the
     * sheet even after the host's state has been saved.
     */
    private val adapter by lazy { CandidateAdapter(list, object: CandidateSelectListener{
        override fun onSelected(pos: Int, item: VoteCertificateItem) {
            listener?.onSelected(pos, item)
            dismissAllowingStateLoss()
        }
    }) }

    class CandidateViewHolder(
        val binding: CandidateItemBinding
    ):RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // getOrNull returns null for any position outside the list, including
            // RecyclerView.NO_POSITION (-1) while the row is being removed, so such a click does
            // nothing.
            val list = (bindingAdapter as CandidateAdapter).list
            val item = list.getOrNull(bindingAdapterPosition) ?: return
            (bindingAdapter as CandidateAdapter).listener.onSelected(bindingAdapterPosition, item)
        }

        fun bind(item: VoteCertificateItem)
        {
            // Glide ties the image request to the row's view and loads it into the row's image
            // view asynchronously.
            Glide.with(itemView)
                .load(item.imgUrl)
                .into(binding.imageView)
            binding.name.text = item.name
            binding.desc.text = item.desc
        }
    }

    class CandidateAdapter(
        items: List<VoteCertificateItem>,
        val listener: CandidateSelectListener
    ):RecyclerView.Adapter<CandidateViewHolder>(){

        /**
         * A var that getItemCount and onBindViewHolder read directly; assigning it does not notify
         * the RecyclerView by itself.
         */
        var list :List<VoteCertificateItem> = items

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
            // An out-of-range position skips binding, so a recycled row keeps whatever it last
            // showed.
            val model = list.getOrNull(position) ?: return
            holder.bind(model)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
            val context = parent.context
            return CandidateViewHolder(
                CandidateItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Lets a tap outside the sheet cancel it, with no pick reported.
            setOnShowListener(DialogShowListener(this))
            setCanceledOnTouchOutside(true)
        }
    }

    // material 1.4.0 has no BottomSheetDialogFragment(layoutId); this inflates the layout as that constructor does.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.dlg_select_candidate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view inflated in onCreateView instead of inflating a second copy.
        binding = DlgSelectCandidateBinding.bind(view)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.recyclerView.adapter = adapter
        // Each created view has a new RecyclerView, so adding the divider here gives each list
        // exactly one decoration.
        binding.recyclerView.addItemDecoration(ListDividerDecoration(
            Color.parseColor("#E4E4E6"), 0, 1
        ))
    }

    override fun getTheme(): Int {
        return StyleRes.BottomSheetDialogTheme
    }
}
