/*
 * Builds a system share chooser for plain text. The body is the app name followed by a deep-link
 * URL that carries the link type, a sequence number, an image URL and a title. The constructor
 * fixes the context and the link type. One of the setParams overloads fills the content fields
 * before buildChooserIntent reads them, and those values stay in place between builds until they
 * are overwritten.
 */
package inc.selsaren.passicon.util.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareChooserBuilder {

    private Context context;
    private String subject;
    private String title;
    private String seq;
    private String imageUrl;
    private String queryKey;

    public ShareChooserBuilder(Context context, LinkHost linkHost) {
        this.context = context;
        this.queryKey = linkHost.getValue();
    }

    public Intent buildChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        if (!TextUtils.isEmpty(subject))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        if (!TextUtils.isEmpty(title))
            intent.putExtra(Intent.EXTRA_TITLE, title);

        Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.share));

        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.app_name))
                .append("\n\n");
        // seq is appended without URL encoding, while the image URL and title below are encoded; a
        // null image URL or title becomes an empty parameter.
        sb.append("https://api.share.example/web/applink.do")
                .append("?type=")
                .append(queryKey)
                .append("&seq=")
                .append(seq)
                .append("&img=");
        try {
            // URLEncoder escapes reserved characters and turns spaces into plus signs, so a title
            // like A&B is sent as A%26B and cannot split the query string.
            sb.append(URLEncoder.encode(imageUrl != null ? imageUrl : "", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&title=");
        try {
            sb.append(URLEncoder.encode(title != null ? title : "", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());

        // The same text is also put in a per-package bundle under EXTRA_REPLACEMENT_EXTRAS, which
        // the chooser applies to the default extras when the picked target's package matches the
        // key.
        Bundle facebookExtras = new Bundle();
        facebookExtras.putString(Intent.EXTRA_TEXT, sb.toString());
        Bundle replacementExtras = new Bundle();
        replacementExtras.putBundle("com.facebook.katana", facebookExtras);
        chooserIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, replacementExtras);

        Logger.d("share URL : " + sb.toString());

        return chooserIntent;
    }

    public void setParams(String subject, String title, String seq, String imageUrl) {
        this.subject = subject;
        this.title = title;
        this.seq = seq;
        this.imageUrl = imageUrl;
    }

    public void setParams(String subject, String title, int seq, String imageUrl) {
        this.subject = subject;
        this.title = title;
        this.seq = Integer.toString(seq);
        this.imageUrl = imageUrl;
    }

    /**
     * Subject is left unchanged, so a subject set by an earlier setParams call is still used on
     * the next build.
     */
    public void setParams(BbrankDetailRes item) {
        this.title = item.bbrankSubject;
        this.seq = item.bbrankSeq;
        this.imageUrl = item.thumContentsFullPath;
    }
}
