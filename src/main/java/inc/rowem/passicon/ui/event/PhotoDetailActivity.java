/*
 * Shows one photo event in either request mode (type "request") or join mode (any other type,
 * default "ing"), fetching its detail from ApiRepository and binding it into a layout whose extra
 * area is a ViewStub. onCreate picks the stub layout and toolbar title from the intent extras, and
 * every onResume calls loadPhotoDetail, which stores price, remaining area, star code and status
 * in fields and then binds title, images and comments. onClick reads those fields to open the
 * comment list, join, review, my-join list or zoom screens, or to send a request. Glide's memory
 * cache is cleared on create and destroy, and its disk cache is cleared in the background on
 * destroy.
 */
package inc.rowem.passicon.ui.event;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import inc.selsaren.passicon.Apps;
import inc.rowem.passicon.ImageLoader2;
import inc.rowem.passicon.ImageRequestManager;
import inc.rowem.passicon.R;
import unnamed.ApiRepository;
import inc.rowem.passicon.base.BaseActivity;
import inc.rowem.passicon.models.common.BbrankReplyResponse;
import inc.rowem.passicon.models.photo.PhotoComment;
import inc.rowem.passicon.models.photo.PhotoDetailResponse;
import inc.rowem.passicon.ui.event.photo.CommentDetailActivity;
import inc.rowem.passicon.ui.event.photo.JoinActivity;
import inc.rowem.passicon.ui.event.photo.MyJoinListActivity;
import inc.rowem.passicon.ui.event.photo.ReviewActivity;
import inc.rowem.passicon.ui.event.photo.ZoomImageDialogFragment;
import inc.rowem.passicon.ui.event.view.AutoScrollViewPager;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.rowem.passicon.util.AppUtils;
import inc.rowem.passicon.util.ConfirmDialog;
import inc.rowem.passicon.util.helper.I18nUtils;
import inc.rowem.passicon.util.helper.LocaleManager;
import inc.rowem.passicon.util.helper.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 이벤트 - 포토
 *
 */
@Deprecated
public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener {

    //region . Members .

    // UI
    private ViewStub addAreaStub;
    // 상세 API 로 가져오는 가격
    private String areaPrice;
    // 타입: ing, request
    private String type = "ing";
    // 요청 시퀀스 혹은 이벤트 Code id
    private String seq = "1";
    // 남은 평수
    private String remainArea = "0";
    // 이미지주소
    private String imageUrl;
    /**
     * URL of the event's result image, set only in join mode by bindImages and handed to the zoom
     * dialog under "result" next to the default image.
     */
    private String resultImageUrl;
    // 이벤트 이름
    private String title;
    // 이벤트 시작일자
    private String startDate;
    // 내 스타 확인에 쓰는 스타코드
    private String starCode;
    // 이벤트 상태
    private int photoStatus = -1;
    // 상품 후기
    private String reviewUrl;

    /**
     * Both codes are passed to startActivityForResult, but onActivityResult only calls super; the
     * screen refreshes after returning because onResume reloads the detail.
     */
    private static final int REQUEST_CODE_PHOTO_COMMENT = 4321;
    private static final int REQUEST_CODE_PHOTO_JOIN = 4322;

    // 이미지 로드 매니저
    private ImageRequestManager requestManager;

    // 이미지 페이저에 등록된 페이지 리스너
    private ViewPager.OnPageChangeListener pageChangeListener;

    // endregion

    // region . Overrides .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photodetail);

        // Drops Glide's in-memory bitmaps before this image-heavy screen starts loading its own.
        Glide.get(this).clearMemory();

        // The manager must exist before onStart, onStop, onDestroy and every image binding, since
        // all of them call it without a null check.
        if(requestManager == null)
            requestManager = ImageLoader2.with(this);

        // The stub is looked up before the type branch because a ViewStub's layout resource can
        // only be changed before it is inflated, and bindImages inflates it later.
        addAreaStub = findViewById(R.id.viewstub_addarea);

        // Without a "type" extra, the stub keeps the layout it has in the XML and type stays
        // "ing", so the screen runs in join mode.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");

            // The comparison ignores case, so "REQUEST" also selects request mode; every other
            // value, including "ing", takes the join branch.
            if (type.equalsIgnoreCase("request")) {
                addAreaStub.setLayoutResource(R.layout.include_layout_photodetail_request);
                ((TextView) findViewById(R.id.photodetail_go)).setText(getString(R.string.photo_detail_requestbtn_go));
                // Request mode never shows the percent popup; bindComments hides it again on every
                // load.
                findViewById(R.id.photodetail_popup).setVisibility(View.GONE);
            } else {
                // Join mode only sets the stub layout and button label here; the popup's
                // visibility and style are decided later by the event status in bindComments.
                addAreaStub.setLayoutResource(R.layout.include_layout_photodetail_join);
                ((TextView) findViewById(R.id.photodetail_go)).setText(getString(R.string.photo_detail_joinbtn_go));
            }
        }

        // Without a "seq" extra the default "1" is sent to every API call and child screen.
        if (getIntent().hasExtra("seq"))
            seq = getIntent().getStringExtra("seq");

        // Called after type is read because the toolbar title depends on it.
        setToolbar();

        // Only these four buttons are wired here; photodetail_detail, text_gomyjoinlist and
        // gorequestbtn get this listener in bindImages, after the stub has been inflated.
        findViewById(R.id.photodetail_sharego).setOnClickListener(this);
        findViewById(R.id.photodetail_commentgo).setOnClickListener(this);
        findViewById(R.id.photodetail_commentall).setOnClickListener(this);
        findViewById(R.id.photodetail_go).setOnClickListener(this);

    }

    /**
     * Returns the activity's shared image loader; it is null once onDestroy has run.
     */
    public ImageRequestManager getRequestManager() {
        return requestManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled; results from the comment list and join screens are ignored
        // and the reload in onResume covers them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from any child screen refetches the whole detail;
        // the true flag is not read by loadPhotoDetail.
        loadPhotoDetail(true);
    }

    @Override
    protected void onDestroy() {

        // The image manager is shut down before super.onDestroy so its pending loads stop while
        // the activity's views still exist.
        requestManager.onDestroy();

        super.onDestroy();

        // Any failure while clearing caches is only printed, so destruction always finishes.
        try {
            Glide.get(this).clearMemory();
            // Glide requires clearDiskCache to run off the main thread, so it is handed to a
            // background task.
            new CacheClearTask().execute();
            requestManager = null;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Resumes image requests that onStop paused.
        requestManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Make sure we stop loading any images on the activity stopping
        // leaving any queued image loading requests put on hold.
        requestManager.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every click, including share, is refused with a toast while offline, before the view id
        // is even checked.
        if (!AppUtils.getConnectivityStatus(this)) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (v.getId()) {
            case R.id.photodetail_sharego:

                share();
                break;

            // Both comment buttons open the full list with the same mode and sequence; the request
            // code is not checked on return.
            case R.id.photodetail_commentgo:
            case R.id.photodetail_commentall:
                {
                    Intent intent = new Intent(this, PhotoCommentListActivity.class);
                    intent.putExtra( "type", type);
                    intent.putExtra( "seq", seq);
                    startActivityForResult( intent, REQUEST_CODE_PHOTO_COMMENT );
                }

                break;

            case R.id.photodetail_detail:

                // The zoom dialog gets both image URLs and the status from the last successful
                // load; before any load the URLs are null and status is -1.
                Bundle bundle = new Bundle();

                bundle.putString("default", imageUrl);
                bundle.putString("result", resultImageUrl);
                bundle.putInt("status", photoStatus);

                ZoomImageDialogFragment zoomImageDialogFragment = new ZoomImageDialogFragment();
                zoomImageDialogFragment.setArguments(bundle);
                zoomImageDialogFragment.show(getSupportFragmentManager(),"zoomimage");

                break;

            // This id only reaches onClick when bindImages attached the listener, which happens
            // only while the request is not finished (status other than 3).
            case R.id.gorequestbtn:
                goRequest();

                break;

            case R.id.photodetail_go:
                // The same button has three roles, and the review role is detected by matching its
                // current label with read_review, which bindComments sets for status 5; changing
                // that label's text or resource changes the routing.
                if (this.getString( R.string.read_review ).equals( ((TextView) v).getText().toString() )) {
                    // Without a review URL the click does nothing.
                    if (TextUtils.isEmpty(reviewUrl))   return;

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("tos_data", reviewUrl);

                    // A null intent from NaviDetailActivity.getIntent is skipped and no screen
                    // opens.
                    Intent intent1 = NaviDetailActivity.getIntent(this, ReviewActivity.class);
                    if(intent1 != null) {
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    }
                } else {
                    // In request mode the main button sends the request itself, same as
                    // gorequestbtn.
                    if (type.equalsIgnoreCase("request")) {
                        goRequest();

                    } else {

                        // Reuses the bundle variable declared in the photodetail_detail case; a
                        // local declared in one case is in scope in later cases of the same
                        // switch, but it must be assigned before use, as it is here.
                        bundle = new Bundle();
                        // Price and remaining area come from the last detail load; before any load
                        // areaPrice is null and remainArea is "0".
                        bundle.putString("price", areaPrice);
                        bundle.putString("remain", remainArea);
                        bundle.putString("seq", seq);

                        Intent intent = NaviDetailActivity.getIntent(this, JoinActivity.class);
                        if (intent != null) {
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE_PHOTO_JOIN);
                        }
                    }
                }

                break;

            case R.id.text_gomyjoinlist:

                // My-join list receives the title and start date that bindTitleAndPeriod stored,
                // plus the status from loadPhotoDetail.
                bundle = new Bundle();
                bundle.putString("seq", seq);
                bundle.putInt("status", photoStatus);

                bundle.putString("title", title);
                bundle.putString("start", startDate);

                Intent intent1 = NaviDetailActivity.getIntent(this, MyJoinListActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);

                break;
        }
    }

    // endregion

    void share() {



    }

    // region . Privates .

    private void showDeleteDialog(final DialogInterface.OnClickListener listener){
        // Wraps the caller's listener so it fires only for the positive button; cancel and a null
        // listener do nothing.
        new ConfirmDialog(this, getString(R.string.photomsg_delete_dialog), R.string.photo_comment_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == DialogInterface.BUTTON_POSITIVE && listener != null){
                    listener.onClick(dialog, which);
                }
            }
        }).show();
    }

    private void setToolbar() {
        // Toolbar title follows the same "request" test as the rest of the screen.
        initToolbar();
        if(type.equalsIgnoreCase("request"))
            setTitle(R.string.photo_request_title);
        else
            setTitle(R.string.photo_join_title);
    }

    /**
     * Deletes one comment and, on success, refetches the detail so the count and preview row
     * update.
     */
    private void deleteComment(final String commentSeq, final String commentText) {

        // Offline calls stop here with the network toast and send nothing.
        if(!AppUtils.getConnectivityStatus(this)) {
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        // The LiveData is observed with this activity as lifecycle owner, so the callback only
        // arrives while the activity is at least started.
        ApiRepository.getInstance().reqCommentDelete(type, seq, commentSeq, commentText).observe(this,
                new Observer<BbrankReplyResponse.Result>() {
                    @Override
                    public void onChanged(BbrankReplyResponse.Result result) {
                        // A response that arrives while the activity is finishing is dropped so no
                        // dialog or view is touched.
                        if(isFinishing() || isDestroyed())
                            return;
                        if (result == null) {
                            Toast.makeText(PhotoDetailActivity.this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // "0000" is the only success code; any other shows the server error and
                        // skips the reload.
                        if (!"0000".equals(result.code)) {
                            AppUtils.errorResponseDialog(PhotoDetailActivity.this, result, null).show();

                            return;
                        }

                        loadPhotoDetail(false);
                    }
                });
    }

    /**
     * Fetches detail for the current type and seq, checks it, copies state into fields, then binds
     * the three screen areas; the show argument is not read.
     */
    private void loadPhotoDetail(boolean show) {
        if(!AppUtils.getConnectivityStatus(this)){
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        // Each call adds a new observer to the LiveData returned for that request.
        ApiRepository.getInstance().reqPhotoDetail(type, seq).observe(PhotoDetailActivity.this, new Observer<PhotoDetailResponse.Result>() {
            @Override
            public void onChanged(PhotoDetailResponse.Result result) {
                if(isFinishing() || isDestroyed())
                    return;

                // For type "ing" a missing detail, and for "request" a missing requestdetail,
                // counts as a failed load and only shows the network toast.
                if(result == null || ((result.detail == null && type.equalsIgnoreCase("ing")) || (result.requestdetail == null && type.equalsIgnoreCase("request")))) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A non-"0000" code shows the server error and nothing is bound, leaving the
                // previous content on screen.
                if (!"0000".equals(result.code)) {
                    AppUtils.errorResponseDialog(PhotoDetailActivity.this, result, null).show();

                    return;
                }

                // Join mode keeps price, remaining area, star code and status for onClick and
                // goRequest; request mode only needs the star code.
                if(!type.equalsIgnoreCase("request")) {
                    areaPrice = result.detail.mAreaPrice;
                    remainArea = result.detail.mRemainArea;
                    starCode = result.detail.mStarCode;
                    photoStatus = result.detail.mPhotoStatus;
                } else {
                    starCode = result.requestdetail.mStarCode;
                }

                // The bind methods read type to choose between detail and requestdetail, so the
                // checks above must pass first.
                bindTitleAndPeriod(result);

                bindImages(result);

                bindComments(result);
            }
        });
    }

    /**
     * Sends a request for this event, allowed only when the user's saved star matches the event's
     * star.
     */
    private void goRequest() {

        if(!AppUtils.getConnectivityStatus(this)) {
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        // Comparison ignores case; before the first load starCode is null, equalsIgnoreCase(null)
        // returns false, and the user gets the my-star dialog instead.
        if(Apps.getInstance().loadMyStar().starCd.equalsIgnoreCase(starCode)) {
            ApiRepository.getInstance().reqPhotoGoRequest(seq).observe(this, new Observer<BbrankReplyResponse.Result>() {
                @Override
                public void onChanged(BbrankReplyResponse.Result result) {
                    if(isFinishing() || isDestroyed())
                        return;
                    if(result == null) {
                        Toast.makeText(PhotoDetailActivity.this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(!"0000".equals(result.code)) {
                        // Code "4100" gets its own already-requested message; any other failure
                        // shows the server's error dialog.
                        if("4100".equals(result.code)) {
                            AppUtils.errorMessageDialog(PhotoDetailActivity.this, getString(R.string.photo_request_popupalready), null).show();
                        }
                        else
                            AppUtils.errorResponseDialog(PhotoDetailActivity.this, result, null).show();
                        return;
                    }

                    // After a successful request the detail is refetched so the progress and
                    // button reflect the new state.
                    loadPhotoDetail(false);
                }
            });
        } else {
            AppUtils.errorMessageDialog(this, getString(R.string.photo_request_popupmystar), null).show();
        }
    }

    /**
     * Fills the comment counts, sets the popup and main button from the event status, and shows a
     * preview of the first comment.
     */
    private void bindComments(PhotoDetailResponse.Result result) {
        // 댓글수
        ((TextView) findViewById(R.id.photodetail_commentcount)).setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount),
                result.mReplyCount)), TextView.BufferType.SPANNABLE);
        ((TextView) findViewById(R.id.photodetail_cmtcount)).setText(result.mReplyCount);
        // 퍼센트 바인딩
        TextView popupView = findViewById(R.id.photodetail_popup);
        // The main button's label and enabled state are set below only for the finished statuses;
        // other statuses leave it as onCreate or an earlier load set it.
        TextView goView = findViewById(R.id.photodetail_go);


        // 요청일 경우
        if (type.equalsIgnoreCase("request")) {
            // 요청의 경우에는 이력에 상관없이 무조건 보이면 안된다
            popupView.setVisibility(View.GONE);

            // Request status 3 turns the main button into a disabled gray "complete" button.
            if (result.requestdetail.mReqStat == 3) {
                goView.setText(getString(R.string.photo_detail_requestbtn_complete));
                goView.setEnabled(false);
                goView.setBackgroundResource(R.drawable.selector_btn_photojoin_b5b5b5);
            }
        } else {
            // 이벤트의 경우에는 각각의 이력에 따라서 별도로 처리한다
            popupView.setVisibility(View.VISIBLE);

            // 이벤트 상태에 따라서 처리 여부가 달라짐
            if (result.detail.mPhotoStatus == 3 || result.detail.mPhotoStatus == 4) {
                // Statuses 3 and 4 both switch the popup to gray with dark text and end with the
                // main button disabled.
                popupView.setBackgroundResource(R.drawable.b_gray);
                popupView.setTextColor(Color.parseColor("#222222"));

                // For status 3, the label comes from AppUtils.getDiifTime on the result date: a
                // positive first element uses the fifth element in the go2 text, otherwise the
                // result time formatted as HH:mm fills the go3 text, and a null array shows
                // "complete".
                if (result.detail.mPhotoStatus == 3) {
                    popupView.setText(getString(R.string.photo_detail_joinbtn_popup_type2));

                    // 결과 일자와 현재 일자의 차이
                    int[] values = AppUtils.getDiifTime(result.detail.mResultDate);

                    if (values != null) {
                        if (values[0] > 0)
                            goView.setText(String.format(getString(R.string.photo_detail_joinbtn_go2), values[4]));
                        else {
                            String timeString;
                            try {
                                timeString = AppUtils.getFormatTime("HH:mm", result.detail.mResultDate, true);
                                goView.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_joinbtn_go3),
                                        timeString)), TextView.BufferType.SPANNABLE);
                            }
                            catch (Exception e) {
                                e.printStackTrace();

                                // If the time can't be formatted, ":" fills the placeholder so the
                                // label is still shown.
                                timeString = ":";
                                goView.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_joinbtn_go3),
                                        timeString)), TextView.BufferType.SPANNABLE);
                            }
                        }
                    } else
                        goView.setText(getString(R.string.complete));
                } else {
                    // Status 4 shows its own popup text with a plain "complete" label.
                    popupView.setText(getString(R.string.photo_detail_joinbtn_popup_type3));
                    goView.setText(getString(R.string.complete));
                }

                goView.setEnabled(false);
                goView.setBackgroundResource(R.drawable.selector_btn_photojoin_b5b5b5);
            } else if (result.detail.mPhotoStatus == 5) {
                // Status 5 hides the popup and sets the read_review label that onClick matches to
                // open the review page with this URL.
                popupView.setVisibility(View.GONE);
                goView.setText(getString(R.string.read_review));
                reviewUrl = result.detail.mReviewUrl;
                }
            else {
                // Any other status shows the completion percent in a pink popup.
                popupView.setBackgroundResource(R.drawable.b_pink);
                popupView.setTextColor(getResources().getColor(R.color.color_ff4b71));

                try {
                    // Values of 1 or more, and exactly 0, drop the fraction: "37.8" shows 37
                    // through the popup format, while "0.5" is shown raw as "0.5%"; unparsable
                    // text shows "0%".
                    float result_percent = Float.parseFloat(result.detail.mPercent);
                    if (result_percent >= 1 || result_percent == 0) {
                        popupView.setText(String.format(getString(R.string.photo_detail_joinbtn_popup_type1),
                                (int) result_percent));
                    } else {
                        popupView.setText(result_percent + "%");
                    }
                } catch (NumberFormatException e) {
                    popupView.setText("0%");
                }
            }
        }

        // 코멘트 처리
        findViewById(R.id.photodetailcomment_myrow).setVisibility(View.GONE);
        // All three comment areas are hidden first so a reload never leaves a stale row visible
        // next to the new one.
        findViewById(R.id.photodetailcomment_row).setVisibility(View.GONE);
        findViewById(R.id.layout_photocommentnodata).setVisibility(View.GONE);


        // Only the first comment is previewed; the rest are reached through the comment list.
        if (result.mCommentList != null && result.mCommentList.size() > 0) {

            View view;
            // Final so the click listener below can capture it.
            final PhotoComment comment = result.mCommentList.get(0);

            // 내꺼인지 확인
            if (comment.isMine == 1) {
                // The user's own comment uses a separate row that loads no profile image.
                view = findViewById(R.id.photodetailcomment_myrow);
                view.setVisibility(View.VISIBLE);
            } else {
                view = findViewById(R.id.photodetailcomment_row);
                view.setVisibility(View.VISIBLE);

                ImageView imageView = view.findViewById(R.id.comment_img);

                // Other users' profile pictures load as 200 by 200 circles at immediate priority,
                // skipping the memory cache.
                requestManager
                        .load(comment.mImageUrl)
                        .dontAnimate()
                        .apply(
                            new RequestOptions()
                                .override(200, 200)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .priority(Priority.IMMEDIATE)
                                .downsample(DownsampleStrategy.AT_MOST)
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .priority(Priority.IMMEDIATE)
                        .into(imageView);
            }

            // The chosen row must contain these ids, since the same lookups serve both row
            // layouts.
            TextView titleTextView = view.findViewById(R.id.commentitem_title),
                    subTextView = view.findViewById(R.id.commentitem_subtitle),
                    timeTextView = view.findViewById(R.id.commentitem_time);

            TextView actionTextView = view.findViewById(R.id.commentitem_action);
            // The action button deletes for the user's own comment and opens the comment detail
            // for anyone else's.
            actionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 내가 쓴것일 경우
                    if (comment.isMine == 1) {
                        String commentSeq, commentText;

                        // Request and join comments keep their sequence and text in different
                        // fields, so the mode decides which pair is sent for deletion.
                        if (type.equalsIgnoreCase("request")) {
                            commentSeq = comment.mReqCommentSeq;
                            commentText = comment.mReqComment;
                        } else {
                            commentSeq = comment.mCommentSeq;
                            commentText = comment.mComment;
                        }

                        showDeleteDialog(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteComment(commentSeq, commentText);
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", type);

                        // The comment detail screen gets the parent and comment sequences from the
                        // mode's own fields.
                        if (type.equalsIgnoreCase("request")) {
                            bundle.putString("photo_seq", comment.mReqSeq);
                            bundle.putString("com_seq", comment.mReqCommentSeq);
                        } else {
                            bundle.putString("photo_seq", comment.mPhototSeq);
                            bundle.putString("com_seq", comment.mCommentSeq);
                        }

                        Intent intent = NaviDetailActivity.getIntent(PhotoDetailActivity.this, CommentDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });

            titleTextView.setText(comment.mNickName);
            // The body text also comes from the mode's own field.
            subTextView.setText(type.equalsIgnoreCase("request") ? comment.mReqComment : comment.mComment);
            // Registration time is shown as a relative time produced by AppUtils.
            timeTextView.setText(AppUtils.getReplyDiffTime(this, comment.mRegTime));

        } else {
            findViewById(R.id.photodetailcomment_myrow).setVisibility(View.GONE);
            findViewById(R.id.photodetailcomment_row).setVisibility(View.GONE);
            // With a null or empty comment list only the no-data layout is shown.
            findViewById(R.id.layout_photocommentnodata).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title and date line and stores title and startDate for the my-join list.
     */
    private void bindTitleAndPeriod(PhotoDetailResponse.Result result) {
        // 이벤트 이름, 기간 등 정의
        TextView durationTextView = findViewById(R.id.photodetail_during);
        // German locale shrinks the date line to 10dip.
        if ("de" .equals(LocaleManager.getInstance().getLocaleCode())){
            durationTextView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 10 );
        }


        if(type.equalsIgnoreCase("request")) {
            // The title goes through I18nUtils before display and is kept in the field as
            // converted.
            title = I18nUtils.getI18nString(result.requestdetail.mReqTitle);
            ((TextView) findViewById(R.id.photodetail_title)).setText(title);

            String startDateString;
            String strs;
            try {
                // Request mode shows a start to end range in yyyy.MM.dd HH:mm; if either date
                // fails to format the exception is printed and the date line keeps its previous
                // text.
                startDateString = AppUtils.getFormatTime("yyyy.MM.dd HH:mm", result.requestdetail.mReqStartDate, true);
                strs = AppUtils.getFormatTime("yyyy.MM.dd HH:mm", result.requestdetail.mReqEndDate, true);

                durationTextView.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_requestduringtitle),
                        startDateString, strs)),
                        TextView.BufferType.SPANNABLE);

            }
            catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            title = I18nUtils.getI18nString(result.detail.mTitle);
            // Only the start date is kept; join mode has no end date in this line.
            startDate = result.detail.mStartDate;

            ((TextView) findViewById(R.id.photodetail_title)).setText(title);

            String dateString = null;

            try {
                dateString = AppUtils.getFormatTime("yyyy.MM.dd HH:mm", startDate, true);
                // 시작 일자와 진행 문구
                durationTextView.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_duringtitle), dateString)
                        + getString(R.string.photo_detail_duringtitle_part1)), TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the mode's stub layout and fills its image, progress and counters.
     */
    private void bindImages(PhotoDetailResponse.Result result) {
        // 이미지 정의
        if(type.equalsIgnoreCase("request")) {
            imageUrl = result.requestdetail.mReqImageUrl;

            // A ViewStub has a parent only until it is inflated, so the first load inflates it and
            // later reloads just make it visible.
            if (addAreaStub.getParent() != null)
                addAreaStub.inflate();
            else
                addAreaStub.setVisibility(View.VISIBLE);

            ImageView imageView = findViewById(R.id.photodetail_requestimg);

            // Single request image, skipping the memory cache and downsampled to fit the view.
            requestManager
                .load(imageUrl)
                .dontAnimate()
                .apply(
                        new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .downsample(DownsampleStrategy.AT_MOST)
                )
                .priority(Priority.IMMEDIATE)
                .into(imageView);


            TextView resultView = findViewById(R.id.photodetail_requestresult),
                    titleTextView = findViewById(R.id.text_requesttitle),
                    textTextView = findViewById(R.id.text_requesttext),
                    whyTextView = findViewById(R.id.text_requestwhy);

            ProgressBar progressBar = findViewById(R.id.requestprogressBar);
            TextView percentTextView = findViewById(R.id.text_requestpercent);

            // Status 3 marks a finished request: the badge shows success only at exactly 100
            // percent, so "99.9" truncates to 99 and shows failure.
            if (result.requestdetail.mReqStat == 3) {
                resultView.setVisibility(View.VISIBLE);

                int percent = 0;
                try {
                    percent = (int) Float.parseFloat(result.requestdetail.mPercent);
                } catch (NumberFormatException e) {
                    percent = 0;
                }
                if (percent == 100) {
                    resultView.setText(getString(R.string.photo_detail_requestbtn_success));
                    resultView.setBackgroundResource(R.drawable.success_bg);
                } else {
                    resultView.setText(getString(R.string.photo_detail_requestbtn_fail));
                    resultView.setBackgroundResource(R.drawable.fail_bg);
                }

                // A finished request only dims the button and never attaches the click listener,
                // so tapping it does nothing.
                findViewById(R.id.gorequestbtn).setAlpha(0.4f);
            } else {
                resultView.setVisibility(View.GONE);

                // Open requests route gorequestbtn clicks to goRequest through onClick.
                findViewById(R.id.gorequestbtn).setOnClickListener(this);
            }

            titleTextView.setText(I18nUtils.getI18nString(result.requestdetail.mReqSubTitle));
            textTextView.setText(I18nUtils.getI18nString(result.requestdetail.mReqContent));
            whyTextView.setText(I18nUtils.getI18nString(result.requestdetail.mAimText));

            try {
                // The bar and label use the whole-number part: "42.9" shows 42 and "42%".
                int percent = (int) Float.parseFloat(result.requestdetail.mPercent);

                progressBar.setProgress(percent);
                percentTextView.setText(percent + "%");

            }
            catch(NumberFormatException e) {
                progressBar.setProgress(0);
                percentTextView.setText("0%");
            }

        } else {

            // Join mode keeps both URLs for the zoom dialog.
            imageUrl = result.detail.mDefaultImageUrl;
            resultImageUrl = result.detail.mResultImageUrl;

            if (addAreaStub.getParent() != null) {
                addAreaStub.inflate();
            } else {
                addAreaStub.setVisibility(View.VISIBLE);
            }

            AutoScrollViewPager autoScrollViewPager = findViewById(R.id.photodetail_joinimgpager);

            List<String> lstImageData = new ArrayList<>();
            // The pager always holds the default thumbnail and adds the content thumbnail only
            // when it is not empty, so it has one or two pages.
            lstImageData.add(result.detail.mDefaultThumbUrl);

            if(!TextUtils.isEmpty(result.detail.mContentThumbUrl)) {
                lstImageData.add(result.detail.mContentThumbUrl);
            }

            // Auto-scroll starts only with two pages, every 2000 ms without wrapping, and stops
            // once the user touches the pager.
            if(lstImageData.size() > 1) {
                autoScrollViewPager.startAutoScroll();
                autoScrollViewPager.setInterval(2000);
                autoScrollViewPager.setCycle(false);
                autoScrollViewPager.setStopScrollWhenTouch(true);
            }

            final ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(lstImageData);
            autoScrollViewPager.setAdapter(pagerAdapter);

            // Each reload builds a new adapter and listener, so the previous listener is removed
            // first to keep only one attached.
            if (pageChangeListener != null)
                autoScrollViewPager.removeOnPageChangeListener(pageChangeListener);

            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    int count = 0;

                    if(pagerAdapter != null)
                        count = pagerAdapter.getCount();

                    // Scrolling stops on reaching the last page, or at once when there is only one
                    // page.
                    if(count > 1) {
                        if(position == (count - 1)) {
                            autoScrollViewPager.stopAutoScroll();
                        }
                    } else {
                        autoScrollViewPager.stopAutoScroll();
                    }
                }
            };
            autoScrollViewPager.addOnPageChangeListener(pageChangeListener);

            TextView remainTextView = findViewById(R.id.text_remaincount),
                    completeTextView = findViewById(R.id.text_completecount),
                    countTextView = findViewById(R.id.text_joincount),
                    nickTextView = findViewById(R.id.text_joinNick),
                    myjoinTextView = findViewById(R.id.text_myjoincount);

            TextView detailTileTextView = findViewById(R.id.photodetail_desc_title),
                    detailTextView = findViewById(R.id.photodetail_desc_text);

            // This local shadows the remainArea field, which keeps the string sent to
            // JoinActivity.
            int remainArea = 0;
            try {
                remainArea = Integer.parseInt(result.detail.mRemainArea);
                // The count is grouped in the default locale, e.g. 12345 becomes "12,345";
                // unparsable text shows "0".
                remainTextView.setText(String.format("%,d", remainArea));

            } catch (NumberFormatException e) {
                remainTextView.setText("0");
            }

            try {
                // Same rounding rule as the popup: whole numbers at or above 1 and exactly 0, raw
                // fraction below 1.
                float result_percent = Float.parseFloat(result.detail.mPercent);
                if (result_percent >= 1 || result_percent == 0)
                    completeTextView.setText((int) result_percent + "%");
                else
                    completeTextView.setText(result_percent + "%");

            } catch (NumberFormatException e) {
                completeTextView.setText("0%");
            }

            detailTileTextView.setText(I18nUtils.getI18nString(result.detail.mPhotoSSubject));
            detailTextView.setText(I18nUtils.getI18nString(result.detail.mPhotoContents));

            countTextView.setText(result.mJoinCount);
            // The nickname comes from the signed-in user, not from the response.
            nickTextView.setText(UserInfo.getInstance().getSignInNick());

            myjoinTextView.setText(
                Html.fromHtml(
                    String.format(
                        getString(R.string.photo_detail_myseestatement_count),
                        result.mMyBuyCount
                    )
                ),
                TextView.BufferType.SPANNABLE
            );

            // These listeners are attached after inflation and again on each reload.
            findViewById(R.id.photodetail_detail).setOnClickListener(this);
            findViewById(R.id.text_gomyjoinlist).setOnClickListener(this);
        }
    }

    // endregion

    // region . Inner Classes .

    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Image URLs, one per pager page.
         */
        List<String> items;

        public ImagePagerAdapter(List<String> items) {
            // Copies the given list, so later changes to the caller's list don't change the pager.
            this.items = new ArrayList<>();
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView loaded through the activity's shared manager, skipping
            // the memory cache.
            ImageView view = new ImageView(PhotoDetailActivity.this);

            requestManager
                .load(items.get(position))
                .dontAnimate()
                .apply(
                    new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
                )
                .into(view);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view.
            return view == object;
        }
    }

    /**
     * Being static, the task holds no reference to the destroyed activity and uses the application
     * context instead.
     */
    static class CacheClearTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            Glide.get(Apps.getAppContext()).clearDiskCache();
            return null;
        }
    }

    // endregion

}
