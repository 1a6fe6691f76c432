/*
 * Builds a share chooser for a plain-text message made of the app name, a blank line and an
 * app-link URL. The URL carries type, seq, encoded image and title parameters. A setParams
 * overload fills the fields first. A replacement-extras bundle gives one specific app package the
 * same text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.BbrankDetailRes;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LinkShareBuilder {

    public final Context context;
    public final String linkType;

    /**
     * Fields that are not set stay null. A null seq is appended as the text null, a null title is
     * skipped, and thumbnailPath must be set before building because URLEncoder.encode does not
     * accept null.
     */
    public String subject, title, seq, thumbnailPath;

    public LinkShareBuilder(Context context, LinkHost linkHost) {
        this.context = context;
        // The link type is fixed at construction from the LinkHost value.
        linkType = linkHost.getValue();
    }

    /**
     * The subject keeps its current value; only title, seq and thumbnail come from the response.
     */
    public void setParams(BbrankDetailRes bbrankDetailRes) {
        this.title = bbrankDetailRes.bbrankSubject;
        this.seq = bbrankDetailRes.bbrankSeq;
        this.thumbnailPath = bbrankDetailRes.thumContentsFullPath;
    }

    /**
     * The int seq is stored as its decimal string, so 42 becomes "42".
     */
    public void setParams(String subject, String title, int seq, String thumbnailPath) {
        this.subject = subject;
        this.title = title;
        this.seq = Integer.toString(seq);
        this.thumbnailPath = thumbnailPath;
    }

    public void setParams(String subject, String title, String seq, String thumbnailPath) {
        this.subject = subject;
        this.title = title;
        this.seq = seq;
        this.thumbnailPath = thumbnailPath;
    }

    public Intent buildChooserIntent() {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // A null or empty subject or title is simply left out of the intent.
        if (!TextUtils.isEmpty(subject)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (!TextUtils.isEmpty(title)) {
            shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        }

        // The chooser wraps shareIntent and is titled with the share string.
        Intent chooserIntent = Intent.createChooser(shareIntent, context.getString(StringResources.share));
        final StringBuilder strBuilderContent = new StringBuilder();

        // The result has the form: app name, blank line, then the link URL with
        // ?type=T&seq=S&img=I&title=N, where img and title are URL-encoded. For example, a title
        // of "a b" becomes "a+b".
        strBuilderContent.append(context.getString(StringResources.app_name))
                .append("\n\n")
                .append("https://api.linkshare.example/web/applink.do")
                .append("?").append("type=").append(linkType)
                .append("&").append("seq=").append(seq)
                .append("&").append("img=");
        // UTF-8 is always supported by the JVM, so this catch is not expected to run; if it did,
        // img would be left empty.
        try {
            strBuilderContent.append(URLEncoder.encode(thumbnailPath, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The title= parameter is always present, even when the title is empty and its value stays
        // blank.
        strBuilderContent.append("&").append("title=");
        try {
            if (!TextUtils.isEmpty(title)) {
                strBuilderContent.append(URLEncoder.encode(title, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, strBuilderContent.toString());

        Bundle bundle = new Bundle();
        bundle.putString(Intent.EXTRA_TEXT, strBuilderContent.toString());
        Bundle facebookBundle = new Bundle();
        // Keyed by a package name, the replacement extras give that one share target the same text
        // bundle.
        facebookBundle.putBundle("com.facebook.katana", bundle);
        chooserIntent.putExtra("android.intent.extra.REPLACEMENT_EXTRAS", facebookBundle);

        // Logs the full message, including the URL, at debug level.
        AppLog.d("share URL : " + strBuilderContent.toString());

        return chooserIntent;
    }
}
