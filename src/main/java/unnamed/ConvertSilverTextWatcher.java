/*
 * Reacts to edits of the conversion count field. It parses the count and derives the jelly count
 * (twice the count) and the gold stars left. It then rewrites the field in comma-formatted form. A
 * count above the available gold stars instead shows a toast and clamps all three values to the
 * maximum.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;

public final class ConvertSilverTextWatcher implements TextWatcher {
    public final ConvertSilverDialogFragment fragment;

    public ConvertSilverTextWatcher(ConvertSilverDialogFragment convertSilverDialogFragment) {
        this.fragment = convertSilverDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ConvertSilverDialogFragment.parseCount(s.toString()) > this.fragment.maxGoldstarCount) {
            // clamps the input to the available gold stars
            Toast.makeText(this.fragment.getActivity(), StringResources.goldstar_lack, Toast.LENGTH_SHORT).show();
            // Detaching during the view update keeps any text set on the field from re-entering
            // this watcher; it is reattached afterwards.
            this.fragment.convertCountEdit.removeTextChangedListener(this);
            ConvertSilverDialogFragment convertSilverDialogFragment = this.fragment;
            long maxCount = convertSilverDialogFragment.maxGoldstarCount;
            // Example: with 500 gold stars available, an input of 800 sets convertCount 500,
            // jellyCount 1000 and goldstarCount 0.
            convertSilverDialogFragment.jellyCount = 2 * maxCount;
            convertSilverDialogFragment.convertCount = maxCount;
            convertSilverDialogFragment.goldstarCount = 0L;
            convertSilverDialogFragment.updateCountViews();
            this.fragment.convertCountEdit.addTextChangedListener(this);
            return;
        }
        // Example: with a maximum of 500, an input of 120 gives convertCount 120, jellyCount 240
        // and goldstarCount 380.
        long parsedCount = ConvertSilverDialogFragment.parseCount(s.toString());
        this.fragment.convertCount = parsedCount;
        long jellyCount = 2 * parsedCount;
        this.fragment.jellyCount = jellyCount;
        this.fragment.goldstarCount = this.fragment.maxGoldstarCount - this.fragment.convertCount;
        TextView textView = this.fragment.silverCountView;
        int jellyCountRes = StringResources.jelly_count;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = StringUtils2.commaFormatString(jellyCount);
        textView.setText(this.fragment.getString(jellyCountRes, formatArgs));
        // Setting the formatted text below would otherwise call afterTextChanged again and loop.
        this.fragment.convertCountEdit.removeTextChangedListener(this);
        String formattedCount = StringUtils2.commaFormatString(this.fragment.convertCount);
        this.fragment.convertCountEdit.setText(formattedCount);
        // Puts the cursor after the reformatted text, whose length can differ from what was typed
        // once separators are added.
        this.fragment.convertCountEdit.setSelection(formattedCount.length());
        this.fragment.convertCountEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
