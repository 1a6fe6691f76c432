package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The language list of SettingLangFragment: one row per app language (lang_array names, lang_array_code
 * codes, lang_array_flag icons), the current app language checked at first; a tap checks that row
 * instead. The confirm button reads the checked language.
 */
public final class LanguageListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] names;
    private final String[] codes;
    private final int[] flags;
    private int selectedPosition = -1;

    public LanguageListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        names = context.getResources().getStringArray(ArrayResourceIds.lang_array);
        codes = context.getResources().getStringArray(ArrayResourceIds.lang_array_code);
        TypedArray icons = context.getResources().obtainTypedArray(ArrayResourceIds.lang_array_flag);
        flags = new int[icons.length()];
        for (int i = 0; i < flags.length; i++) flags[i] = icons.getResourceId(i, 0);
        icons.recycle();
        String current = AppPreferences.getInstance().getLocaleCode();
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equalsIgnoreCase(current)) selectedPosition = i;
        }
    }

    /** The checked row, or -1 when none is. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The code of the checked language, or null when none is checked. */
    public String getSelectedLocaleCode() {
        return selectedPosition >= 0 && selectedPosition < codes.length ? codes[selectedPosition] : null;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(LayoutResources2.adapter_langlist, parent, false);
        ((TextView) view.findViewById(ResourceIds.title)).setText(names[position]);
        ImageView flag = view.findViewById(ResourceIds.flag);
        if (position < flags.length && flags[position] != 0) flag.setImageResource(flags[position]);
        CheckBox checkBox = view.findViewById(ResourceIds.checkbox);
        checkBox.setChecked(position == selectedPosition);
        View.OnClickListener select = v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        };
        view.setOnClickListener(select);
        checkBox.setOnClickListener(select);
        return view;
    }
}
