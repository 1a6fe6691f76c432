/*
 * Lists terms entries, each with a mandatory or optional label, a name, a checkbox and, when the
 * entry has a document path, a detail icon. The agree state lives in each entry's addFlag:
 * checkbox changes write it and binding reads it back, so choices survive scrolling. Each change
 * is also reported to the host activity when that activity implements TermsCheckInterface. The
 * detail icon opens NaviDetailActivity hosting SimpleWebViewDialogFragment with the entry's name
 * and path.
 */
package inc.selsaren.passicon.ui.navigation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TermsActivityAdapter extends RecyclerView.Adapter<TermsActivityAdapter.TermsHolder> {
    
    public ArrayList<TermsInfoRes.TermsInfo> termsList = new ArrayList<>();
    
    public TermsCheckInterface termsCheckInterface;
    public Activity activity;
    
    public TermsActivityAdapter(Activity activity) {
        
        // The callback is set only when the activity implements TermsCheckInterface; otherwise it
        // stays null and checkbox changes just update the entries.
        if (activity instanceof TermsCheckInterface)
            this.termsCheckInterface = (TermsCheckInterface) activity;
        
        this.activity = activity;
    }
    
    public interface TermsCheckInterface {
        /**
         * Receives the entry and its new checked state on each checkbox change.
         */
        void checkSelectedCallback(TermsInfoRes.TermsInfo termsInfo, Boolean isChecked);
    }
    
    @Override
    public int getItemCount() {
        return termsList.size();
    }
    /**
     * Sets addFlag on every entry but does not notify the adapter, so rows already on screen show
     * the new state only when they are bound again.
     */
    public void selectedAll(Boolean isChecked) {
        for (TermsInfoRes.TermsInfo info : termsList) {
            info.addFlag = isChecked;
        }
    }
    /**
     * Replaces the contents by copying the entries into the adapter's own list, so later changes
     * to the passed list are not seen; a full refresh follows.
     */
    public void setList(List<TermsInfoRes.TermsInfo> list) {
        termsList.clear();
        termsList.addAll(list);
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull TermsActivityAdapter.TermsHolder holder, int position) {
        
        // Only a requireYn of exactly "Y" counts as mandatory and gets the highlight color. A null
        // or any other value gets the optional label and the plain color.
        if (TextUtils.equals("Y", termsList.get(holder.getBindingAdapterPosition()).requireYn)) {
            holder.requiredLabel.setText(Html.fromHtml(activity.getString(R.string.agree_terms_mandatory)));
            holder.requiredLabel.setTextColor(Color.parseColor("#FF4B71"));
        } else {
            holder.requiredLabel.setText(Html.fromHtml(activity.getString(R.string.agree_terms_optional)));
            holder.requiredLabel.setTextColor(Color.parseColor("#222222"));
        }
        holder.titleLabel.setText(termsList.get(holder.getBindingAdapterPosition()).termName);
        
        // addFlag is a Boolean, so comparing it with Boolean.TRUE shows a null flag as unchecked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(termsList.get(holder.getBindingAdapterPosition()).addFlag));
        
        // A null or empty filePath hides the icon with GONE so it takes no space; otherwise a
        // click listener is installed for this binding.
        if (!TextUtils.isEmpty(termsList.get(holder.getBindingAdapterPosition()).filePath)) {
            holder.detailIcon.setVisibility(View.VISIBLE);
            holder.detailIcon.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The position is read again at click time, and the click is dropped if the
                    // row is no longer bound to an item.
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", 99);
                    bundle.putString(
                            "key_title", termsList.get(holder.getBindingAdapterPosition()).termName);
                    bundle.putString(
                            "key_url", termsList.get(holder.getBindingAdapterPosition()).filePath);
                    
                    Intent intent =
                            NaviDetailActivity.getIntent(activity, SimpleWebViewDialogFragment.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        } else {
            holder.detailIcon.setVisibility(View.GONE);
        }
        
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                
                // Writes the new state back to the entry so a later bind restores it.
                termsList.get(holder.getAdapterPosition()).addFlag = isChecked;
                
                if (termsCheckInterface != null) {
                    termsCheckInterface.checkSelectedCallback(termsList.get(holder.getAdapterPosition()), isChecked);
                }
                
            }
        });
        
    }
    
    @NonNull
    @Override
    public TermsActivityAdapter.TermsHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return new TermsHolder(LayoutInflater.from(activity).inflate(R.layout.item_terms_activity, parent, false));
    }
    
    class TermsHolder extends RecyclerView.ViewHolder {
        
        View detailIcon;
        TextView requiredLabel;
        TextView titleLabel;
        
        CheckBox checkBox;
        
        public TermsHolder(@NonNull View itemView) {
            super(itemView);
            detailIcon = itemView.findViewById(R.id.iv_detail);
            requiredLabel = itemView.findViewById(R.id.tv_required);
            titleLabel = itemView.findViewById(R.id.tv_title);
            checkBox = itemView.findViewById(R.id.check_terms);
        }
    }
}
