/*
 * An abstract data-binding holder that exposes six views of one layout as public final fields,
 * which the subclass sets once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_oauth_login (OAuthLoginActivity); ActivityOauthLoginBinding is its
 * generated implementation. No bindable variables.
 */
public abstract class OAuthLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutPassiconButton;
    @NonNull
    public final Button btnGoogle;
    @NonNull
    public final Button btnIfree;
    @NonNull
    public final Button btnKakao;
    @NonNull
    public final Button btnWechat;
    @NonNull
    public final View languageSetting;

    /**
     * Each argument is stored in its field unchanged, so the NonNull annotations hold only if the
     * caller passes non-null views.
     */
    protected OAuthLoginBinding(@Nullable DataBindingComponent bindingComponent, View root, TextView aboutPassiconButton,
                                Button btnGoogle, Button btnIfree, Button btnKakao, Button btnWechat, View languageSetting) {
        // The third argument is ViewDataBinding's count of observed local fields; zero means this
        // binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.aboutPassiconButton = aboutPassiconButton;
        this.btnGoogle = btnGoogle;
        this.btnIfree = btnIfree;
        this.btnKakao = btnKakao;
        this.btnWechat = btnWechat;
        this.languageSetting = languageSetting;
    }
}
