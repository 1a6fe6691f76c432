/*
 * Shows a list of terms names. Tapping a row opens the entry's file path in
 * SimpleWebViewDialogFragment inside NaviDetailActivity, with the name as the title.
 */
package inc.selsaren.passicon.ui.navigation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TermsPolicyAdapter extends RecyclerView.Adapter<TermsPolicyAdapter.PolicyHolder> {
    
    public ArrayList<TermsInfoRes.TermsInfo> termsList = new ArrayList<>();
    
    private Activity activity;
    
    public TermsPolicyAdapter(Activity activity) {
        this.activity = activity;
    }
    
    
    public void addList(List<TermsInfoRes.TermsInfo> list) {
        // Appends rather than replaces, so calling it again with the same entries lists them
        // twice; the whole list is then redrawn.
        this.termsList.addAll(list);
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return termsList.size();
    }
    
    @Override
    public void onBindViewHolder(PolicyHolder holder, int position) {
        holder.titleText.setText(termsList.get(position).termName);
        // Each bind replaces the previous listener. The listener finds its entry by the holder's
        // current position when clicked and ignores clicks on a row that no longer has one.
        holder.itemView.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            Bundle bundle = new Bundle();
            // Uses the same bundle keys and type value 99 as TermsActivityAdapter's detail icon.
            bundle.putInt("key_type", 99);
            bundle.putString("key_title", termsList.get(holder.getBindingAdapterPosition()).termName);
            bundle.putString("key_url", termsList.get(holder.getBindingAdapterPosition()).filePath);
            
            Intent intent = NaviDetailActivity.getIntent(activity, SimpleWebViewDialogFragment.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }
    
    @Override
    public PolicyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the adapter_cslist layout and fill only its title view.
        return new PolicyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cslist, parent, false));
    }
    
    class PolicyHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        
        public PolicyHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cslist_title);
        }
    }
}
