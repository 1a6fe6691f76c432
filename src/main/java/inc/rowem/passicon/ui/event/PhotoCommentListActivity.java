/*
 * Shows the paged comments of one photo and lets the user post a comment, delete one of their own,
 * or open someone else's in a detail screen. onCreate reads type and seq from the intent, wires
 * the sort buttons, the input and the list, then calls loadComments(true); further pages come from
 * the scroll listener calling loadComments(false). Each network call reports through a LiveData
 * observer bound to this activity. A successful post or delete sets RESULT_OK and reloads from
 * page 1. The fields page and totalCount are shared by loadComments and the scroll listener to
 * decide when another page of 10 is due.
 */
package inc.rowem.passicon.ui.event;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.Apps;
import inc.rowem.passicon.R;
import inc.rowem.passicon.ImageLoader2;
import inc.rowem.passicon.ImageRequestManager;
import unnamed.ApiRepository;
import inc.rowem.passicon.models.common.BbrankReplyResponse;
import inc.rowem.passicon.models.photo.PhotoCommentListResponse;
import inc.rowem.passicon.base.BaseActivity;
import inc.rowem.passicon.ui.event.adapter.PhotoCommentAdapter;
import inc.rowem.passicon.ui.event.comment.CommentDetailActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.rowem.passicon.ui.event.view.DividerItemDecoration;
import inc.rowem.passicon.util.ConfirmDialog;
import inc.rowem.passicon.util.AppUtils;
import inc.rowem.passicon.util.common.I18nUtils;

import java.io.UnsupportedEncodingException;

public class PhotoCommentListActivity extends BaseActivity implements View.OnClickListener, PhotoListListener{
    /**
     * Last values read from the layout manager by the scroll listener, used only for its load-more
     * check.
     */
    private int itemCount
            , lastVisiblePosition;
    /**
     * Total comment count reported by the server; the scroll listener stops asking for pages once
     * the adapter holds at least this many items.
     */
    private int totalCount = 0;
    /**
     * type and seq identify the photo and are replaced by intent extras when present; sort is "1"
     * for the sort_new button and "2" for sort_register.
     */
    private String type = "ing"
            , seq = "1"
            , sort = "1";

    /**
     * Number of the last page requested, 0 before any load; loadComments increments it before each
     * request and rolls it back when a follow-up page fails.
     */
    private int page = 0;
    private TextView commentCountView;
    private EditText commentInput;

    private PhotoCommentAdapter adapter;


    /**
     * Image loader handed to the adapter; onStart, onStop and onDestroy are forwarded to it from
     * the matching lifecycle methods, and it is nulled once destroyed.
     */
    private ImageRequestManager requestManager;

    /**
     * Runs onPositive only for the positive button; the cancel button just dismisses.
     */
    private void showDeleteDialog(final DialogInterface.OnClickListener onPositive){
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.photomsg_delete_dialog)
                , R.string.photo_comment_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    if(onPositive != null)
                        onPositive.onClick(dialog, which);
                }
            }
        });
        dialog.show();

    }


    private void setToolbar(){
        initToolbar();
        setTitle(R.string.photo_comment_title);
    }

    /**
     * Loads one page of 10 comments. With isRefresh true it restarts at page 1 and replaces the
     * list; with false it appends the next page after the scroll listener has added a loading row,
     * which this method removes on every outcome.
     */
    private void loadComments(boolean isRefresh){
        // Offline on a follow-up load, the loading row and load-more flag are undone so scrolling
        // can try again; page has not been advanced yet, so there is nothing to roll back.
        if(!AppUtils.getConnectivityStatus(this)){
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            if(!isRefresh){
                adapter.removeLoadItem();
                adapter.setLoadMore(false);
            }
            return;
        }

        if(isRefresh){
            page = 0;
            // Items are dropped without notifying the view; the list is redrawn when
            // addItemswithClear runs on a non-empty result.
            adapter.clearItemsNotNoti();
        }

        // A refresh therefore always requests page 1; after pages 1 to 3 have loaded, a follow-up
        // requests page 4.
        page++;

        ApiRepository.getInstance().reqCommentList(type, seq, sort, String.valueOf(page), "10").observe(this, new Observer<PhotoCommentListResponse.Result>() {
            @Override
            public void onChanged(PhotoCommentListResponse.Result rep) {
                // The result may arrive after the screen has started closing, and is ignored then.
                if(!isFinishing() && !isDestroyed()) {
                    // A failed follow-up page decrements page so the same number is requested next
                    // time, e.g. page 4 goes back to 3 and the next scroll asks for 4 again.
                    if ((rep == null || !"0000".equals(rep.code)) && !isRefresh) {
                        page--;
                        adapter.removeLoadItem();
                        adapter.setLoadMore(false);
                    }
                    if (rep == null) {
                        Toast.makeText(PhotoCommentListActivity.this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                    } else if (!"0000".equals(rep.code)) {
                        AppUtils.errorResponseDialog(PhotoCommentListActivity.this, rep, null).show();
                    } else {
                        // The total is refreshed from every successful response, including
                        // follow-up pages.
                        totalCount = rep.mTotalCount;
                        commentCountView.setText(Html.fromHtml(String.format(getString(R.string.photo_detail_commentcount)
                                , I18nUtils.commaFormatString(totalCount)))
                                , TextView.BufferType.SPANNABLE);

                        // A refresh switches between the list and the no-data layout; a follow-up
                        // page never touches them, and an empty one just drops the loading row.
                        if(isRefresh){
                            if(rep.mList != null && rep.mList.size() > 0) {
                                findViewById(R.id.layout_photocommentnodata).setVisibility(View.GONE);
                                findViewById(R.id.commentrecyclerview).setVisibility(View.VISIBLE);
                                adapter.addItemswithClear(rep.mList);
                            }else {
                                findViewById(R.id.commentrecyclerview).setVisibility(View.GONE);
                                findViewById(R.id.layout_photocommentnodata).setVisibility(View.VISIBLE);
                            }
                        }else{
                            // The loading row sits at the end of the list, so it is removed before
                            // the new page is appended.
                            adapter.removeLoadItem();
                            if(rep.mList != null && rep.mList.size() > 0)
                                adapter.addItems(rep.mList);

                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes a comment by its seq and text; on success the caller is told of the change via
     * RESULT_OK and the list reloads from page 1.
     */
    private void deleteComment(String deletecommentSeq, String comment){
        if(!AppUtils.getConnectivityStatus(this)){
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiRepository.getInstance().reqCommentDelete(type, seq, deletecommentSeq, comment).observe(this, new Observer<BbrankReplyResponse.Result>() {
            @Override
            public void onChanged(BbrankReplyResponse.Result rep) {
                if(!isFinishing() && !isDestroyed()) {
                    if (rep == null) {
                        Toast.makeText(PhotoCommentListActivity.this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                    } else if (!"0000".equals(rep.code)) {
                        AppUtils.errorResponseDialog(PhotoCommentListActivity.this, rep, null).show();
                    } else {
                        setResult(RESULT_OK);
                        loadComments(true);
                    }
                }
            }
        });
    }

    /**
     * Posts the input text for this photo. On success the keyboard is hidden and the input
     * cleared, which through the text watcher disables the button again, then RESULT_OK is set and
     * the list reloaded from page 1.
     */
    private void registerComment(){
        if(!AppUtils.getConnectivityStatus(this)){
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiRepository.getInstance().reqComment(type, seq, commentInput.getText().toString()).observe(this, new Observer<BbrankReplyResponse.Result>() {
            @Override
            public void onChanged(BbrankReplyResponse.Result rep) {
                if(!isFinishing() && !isDestroyed()) {
                    if (rep == null) {
                        Toast.makeText(PhotoCommentListActivity.this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                    } else if (!"0000".equals(rep.code)) {
                        AppUtils.errorResponseDialog(PhotoCommentListActivity.this, rep, null).show();
                    } else {
                        AppUtils.hideSoftInputMethod(PhotoCommentListActivity.this);
                        commentInput.setText("");
                        setResult(RESULT_OK);
                        loadComments(true);
                    }
                }
            }
        });
    }

    /**
     * Enabled state and background colour change together, so the button's look matches whether a
     * tap does anything.
     */
    private void setRegisterEnabled(boolean isEnabled){
        findViewById(R.id.commentregisterbtn).setEnabled(isEnabled);
        findViewById(R.id.commentregisterbtn).setBackgroundColor(ContextCompat.getColor(this, isEnabled?R.color.color_ff4b71:R.color.color_acacac));
    }

    public void finish() {
        super.finish();
    }

    /**
     * Any RESULT_OK, whatever the request code, reloads from page 1; this covers the detail screen
     * started with 513 from onItemClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK)
            return;

        loadComments(true);
    }


    /**
     * The button is disabled for blank text, but the trim check still guards the post on its own.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commentregisterbtn:
                if(commentInput != null && commentInput.getText().toString().trim().length() > 0){
                    registerComment();
                }
                break;

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photocommentlist);

        // Glide's memory cache is cleared on entry and again in onDestroy, where the disk cache is
        // cleared too.
        Glide.get(this).clearMemory();

        if(requestManager == null) {
            requestManager = ImageLoader2.with(this);
        }

        if(getIntent().hasExtra("type"))
            type = getIntent().getStringExtra("type");

        if(getIntent().hasExtra("seq"))
            seq = getIntent().getStringExtra("seq");

        setToolbar();
        commentCountView = (TextView)findViewById(R.id.photocomment_count);
        // Starts the counter at 0 with the photo_comment_count format; loadComments later rewrites
        // it with photo_detail_commentcount and a comma-formatted total.
        commentCountView.setText(Html.fromHtml(String.format(getString(R.string.photo_comment_count), 0)), TextView.BufferType.SPANNABLE);

        RadioGroup sortGroup = (RadioGroup)findViewById(R.id.sort_photocomment);
        // Checked before the listener is attached, so this does not trigger a load; onCreate loads
        // once at its end.
        sortGroup.check(R.id.sort_new);
        sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.sort_register:
                        sort = "2";
                        break;
                    case R.id.sort_new:
                        sort = "1";
                        break;
                }
                // Every sort change reloads from page 1.
                loadComments(true);
            }
        });

        // Stays disabled until the text watcher sees non-blank text.
        setRegisterEnabled(false);
        commentInput = (EditText)findViewById(R.id.commentinputtext);
        commentInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        commentInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Let the input scroll its own text instead of the parent
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Tests the ACTION_UP bit of both the raw and masked action; when set, the parent
                // may intercept again. Returning false keeps the EditText's own touch handling.
                if ((event.getAction() & (MotionEvent.ACTION_UP)) != 0 && (event.getActionMasked() & (MotionEvent.ACTION_UP)) != 0) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Length is measured in the KSC5601 charset, where a Hangul syllable takes two
                    // bytes and an ASCII letter one, so 100 syllables or 200 letters fill the
                    // limit.
                    int bytes = commentInput.getText().toString().getBytes("KSC5601").length;

                    if (commentInput.getText().toString().trim().length() > 0)
                        setRegisterEnabled(true);
                    else
                        setRegisterEnabled(false);

                    // Comments are limited to 200 bytes in KSC5601
                    if (bytes > 200) {
                        // Only the last character is removed, but editing the Editable inside
                        // afterTextChanged calls this watcher again, so a paste that overshoots is
                        // trimmed one character per pass until it fits. If the charset is
                        // unsupported, the exception skips both the button update and the limit.
                        s.delete(s.length() - 1, s.length());
                    }
                }catch (UnsupportedEncodingException e){}
            }
        });

        final RecyclerView rv = (RecyclerView)findViewById(R.id.commentrecyclerview);
        rv.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_devide_photocomment), false, false));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(false);

        adapter = new PhotoCommentAdapter(this, requestManager);
        adapter.setLoadMoreListener(this);
        rv.setAdapter(adapter);

        // isLoadMore blocks a second request while one is pending; the other bounds need the last
        // visible position at or past the last item of the current page (19 when page is 2) and at
        // most nine items below it.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                itemCount = linearLayoutManager.getItemCount();
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page of 10 once the end of the loaded pages is reached
                if (!adapter.isLoadMore() &&
                        (lastVisiblePosition >= (page - 1) * 10 + 9)
                        && (itemCount <= (lastVisiblePosition + 10))) {
                    // With totalCount 20 and 20 items loaded, no further request is sent.
                    if(totalCount > adapter.getItemCount()) {
                        // Flag and loading row are set before the request; loadComments removes
                        // the row on every outcome and clears the flag on failure.
                        adapter.setLoadMore(true);
                        adapter.addLoadItem();
                        loadComments(false);
                    }
                }
            }
        });

        findViewById(R.id.commentregisterbtn).setOnClickListener(this);

        // Matches the sort_new button checked above before the first load.
        sort = "1";
        loadComments(true);
    }

    /**
     * The request manager is stopped before super.onDestroy, then the adapter is emptied and both
     * Glide caches cleared; disk clearing runs in a background task because Glide requires it off
     * the main thread.
     */
    @Override
    protected void onDestroy() {
        requestManager.onDestroy();
        super.onDestroy();
        adapter.clearItems();
        try{
            Glide.get(this).clearMemory();
            new PhotoCommentListActivity.ClearCacheTask().execute();
            requestManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the task holds no reference to the destroyed activity; it uses the application
     * context instead.
     */
    static class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... voids) {
            Glide.get(Apps.getAppContext()).clearDiskCache();
            return null;
        }
    }

    /**
     * Paging here is driven by the scroll listener, so this adapter callback does nothing.
     */
    @Override
    public void onGridLoadMore() {

    }

    /**
     * Own comments (isMine 1) open the delete dialog; others open CommentDetailActivity. For type
     * "request" the seq and text come from the mReq fields, otherwise from the plain comment
     * fields.
     */
    @Override
    public void onItemClick(int position) {
        if(adapter.getItem(position).isMine==1){
            // Captured as finals for the dialog callback, so the comment tapped is the one deleted
            // on confirmation.
            final String targetSeq, targetComment;
            if(type.equalsIgnoreCase("request")){
                targetSeq = adapter.getItem(position).mReqCommentSeq;
                targetComment = adapter.getItem(position).mReqComment;
            }else{
                targetSeq = adapter.getItem(position).mCommentSeq;
                targetComment = adapter.getItem(position).mComment;
            }
            showDeleteDialog(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteComment(targetSeq, targetComment);
                }
            });
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            if(type.equalsIgnoreCase("request")){
                bundle.putString("photo_seq", adapter.getItem(position).mReqSeq);
                bundle.putString("com_seq", adapter.getItem(position).mReqCommentSeq);
            }else {
                bundle.putString("photo_seq", adapter.getItem(position).mPhototSeq);
                bundle.putString("com_seq", adapter.getItem(position).mCommentSeq);
            }

            // Started for result so a change made in the detail screen triggers a reload through
            // onActivityResult.
            Intent intent = NaviDetailActivity.getIntent(this, CommentDetailActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 513);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        requestManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        requestManager.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, with the keyboard hidden first.
        AppUtils.hideSoftInputMethod(this);
        onBackPressed();
        return true;
    }
}
