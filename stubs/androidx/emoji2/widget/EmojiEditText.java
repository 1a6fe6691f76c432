// Stand-in for androidx.emoji2:emoji2-views' EmojiEditText (not served here): a plain EditText, without emoji
// compat processing; only the constructors the layouts' inflation uses.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEditText extends EditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
