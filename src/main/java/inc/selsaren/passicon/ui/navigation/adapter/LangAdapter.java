/*
 * Presents a single-choice language list for a ListView-style widget, built from three parallel
 * resource arrays of display names, locale codes and flag images that are all read by the same
 * position. The saved locale code picks the starting row. Tapping a row moves the selection and
 * rebinds every row so only that row shows checked. Callers then read the chosen code or position
 * from the adapter.
 */
package inc.selsaren.passicon.ui.navigation.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.helper.SettingHelper;

public class LangAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] arrays;
    private String[] codes;
    private int[] flags;

    /**
     * Index into the three arrays of the checked row; -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public LangAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.arrays = context.getResources().getStringArray(R.array.lang_array);
        this.codes = context.getResources().getStringArray(R.array.lang_array_code);

        // Flag entries are resource references, so they are read through a TypedArray.
        // getResourceId gives 0 for an entry that is not a resource, and recycle releases the
        // array once the ids are copied.
        final TypedArray flag = context.getResources().obtainTypedArray(R.array.lang_array_flag);
        flags = new int[flag.length()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = flag.getResourceId(i, 0);
        }
        flag.recycle();
        setDefaultPosition();
    }

    // Leaves the selection unchanged when the saved locale code is not in the list
    private void setDefaultPosition() {
        String localCode = SettingHelper.getInstance().getLocaleCode();
        Logger.d(localCode);

        for (int i = 0; i < codes.length; i++) {
            // equalsIgnoreCase returns false for a null saved code, so a missing setting also
            // leaves the selection at -1 without throwing; the first match wins.
            if (codes[i].equalsIgnoreCase(localCode)) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public int getCount() {
        // The names array sets the row count, so codes and flags need at least as many entries for
        // getView and getSelectedLocaleCode to stay in range.
        return arrays.length;
    }

    @Override
    public Object getItem(int position) {
        return arrays[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LangHolder langHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_langlist, null, false);
            langHolder = new LangHolder(convertView);
            convertView.setTag(langHolder);
        } else {
            langHolder = (LangHolder) convertView.getTag();
        }

        // Checked state is set on every bind because a recycled row keeps the state of the
        // position it showed before.
        if (selectedPosition == position) {
            langHolder.checkBox.setChecked(true);
        } else {
            langHolder.checkBox.setChecked(false);
        }

        langHolder.flagView.setImageResource(flags[position]);
        langHolder.titleView.setText(arrays[position]);

        langHolder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 checked, tapping row 0 sets the index to 0, and the full
                // refresh rebinds row 2 unchecked.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public String getSelectedLocaleCode() {
        if (selectedPosition < 0)
            return "";
        else
            return codes[selectedPosition];
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class LangHolder extends RecyclerView.ViewHolder {

        View listItem;
        CompoundButton checkBox;
        ImageView flagView;
        TextView titleView;

        public LangHolder(View v) {
            super(v);
            listItem = v.findViewById(R.id.list_item);
            checkBox = v.findViewById(R.id.checkbox);
            flagView = v.findViewById(R.id.flag);
            titleView = v.findViewById(R.id.title);
        }
    }
}
