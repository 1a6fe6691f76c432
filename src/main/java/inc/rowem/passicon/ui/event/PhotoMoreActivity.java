/*
 * Shows the signed-in user's photo list in pages of 10 with three sort buttons (two when type is
 * TYPE_COMPLETE), and opens a photo's detail screen on tap. onCreate builds the list and adapter,
 * reads the int type extra, sets the titles and nickname, then calls loadPhotos for page 1.
 * Further pages are requested by the adapter through onGridLoadMore, which advances page. Each
 * response removes the trailing loading row, replaces or appends items and adds a new loading row
 * while the server total is not yet reached.
 */
package inc.rowem.passicon.ui.event;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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
import inc.rowem.passicon.models.photo.JoinPhotoListResponse;
import inc.rowem.passicon.base.BaseActivity;
import inc.rowem.passicon.ui.event.adapter.PhotoMoreAdapter;
import inc.rowem.passicon.ui.event.view.DividerItemDecoration;
import inc.rowem.passicon.util.AppUtils;
import inc.rowem.passicon.util.common.UserInfo;

public class PhotoMoreActivity extends BaseActivity implements View.OnClickListener, PhotoListListener{

    /**
     * Values the caller may pass in the int "type" extra; TYPE_COMPLETE changes the titles and the
     * adapter's where-type and hides the sort_older button.
     */
    public static final int TYPE_ING = 112;
    public static final int TYPE_COMPLETE = 114;
    private PhotoMoreAdapter adapter;

    /**
     * -1 until a type extra is read; any value other than TYPE_COMPLETE is shown with the
     * participate titles.
     */
    private int type = -1;
    private int totalCount = 0;
    private String sort = "1";
    private ImageRequestManager requestManager;
    /**
     * Page to request; reset to 1 by a sort change and advanced only by onGridLoadMore.
     */
    private int page = 1;

    /**
     * The request does not depend on type; only sort and page vary between calls.
     */
    private void loadPhotos(){
        if(!AppUtils.getConnectivityStatus(this)){
            Toast.makeText(this, getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiRepository.getInstance().reqJoinPhotoList("", sort, "1", String.valueOf(page), "10").observe(this, new Observer<JoinPhotoListResponse.Result>() {
            @Override
            public void onChanged(JoinPhotoListResponse.Result rep) {
                if(!isFinishing() && !isDestroyed()) {
                    // The loading row is marked by the photo seq "load"; it is removed first on
                    // every response, success or not.
                    if (adapter.getItemCount() > 0 && "load".equalsIgnoreCase(adapter.getPhotoSeq(adapter.getItemCount() - 1))) {
                        adapter.removeLoadItem();
                    }
                    if (rep == null) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.dlg_network_text), Toast.LENGTH_SHORT).show();
                    } else if (!"0000".equals(rep.code)) {
                        AppUtils.errorResponseDialog(PhotoMoreActivity.this, rep, null).show();
                    } else {
                        totalCount = rep.mTotalCount;
                        if (rep.mMoreList != null && rep.mMoreList.size() > 0) {
                            updateEmptyView(false, totalCount);
                            // Page 1 replaces the list, later pages append.
                            if (page > 1)
                                adapter.addItems(rep.mMoreList);
                            else
                                adapter.addItemswithClear(rep.mMoreList);

                            // With a total of 25, after pages 1 and 2 there are 20 items, so a
                            // loading row is added; after page 3 there are 25 and none is added,
                            // which ends paging.
                            if (totalCount != adapter.getItemCount())
                                adapter.addLoadItem();
                        } else {
                            // An empty later page only loses its loading row, so no more pages are
                            // requested.
                            if(page == 1) {
                                updateEmptyView(true, 0);
                                adapter.clearItems();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles the list against the no-data layout and writes the count into photomore_count.
     */
    private void updateEmptyView(boolean isEmpty, int count){
        findViewById(R.id.layout_photonodata).setVisibility(isEmpty?View.VISIBLE:View.GONE);
        findViewById(R.id.photomore_recycler).setVisibility(isEmpty?View.GONE:View.VISIBLE);
        ((TextView)findViewById(R.id.photomore_count)).setText(""+count);
    }

    private void setToolbar(){
        initToolbar();
        if(type == TYPE_COMPLETE)
            setTitle(R.string.photo_gridtitle_complete);
        else
            setTitle(R.string.photo_gridtitle_participate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photomore);

        Glide.get(this).clearMemory();

        if(requestManager == null) {
            requestManager = ImageLoader2.with(this);
        }

        RadioGroup group = (RadioGroup)findViewById(R.id.sort_radiogroup);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.sort_new:
                        sort = "1";
                        break;
                    case R.id.sort_register:
                        sort = "2";
                        break;
                    case R.id.sort_older:
                        sort = "3";
                        break;
                }
                // Resets to page 1 so the response replaces the list instead of appending.
                page = 1;
                loadPhotos();
            }
        });
        final RecyclerView rv = (RecyclerView)findViewById(R.id.photomore_recycler);

        rv.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_devide_line_f1f1f1_2px), false, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setHasFixedSize(false);

        // The adapter starts with 131 and is switched to 132 for TYPE_COMPLETE; type must be read
        // before setToolbar, which picks the title from it.
        adapter = new PhotoMoreAdapter(this, requestManager, 131);

        if(getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type", -1);
            if(type == TYPE_COMPLETE){
                adapter.setWhereType(132);
            }
        }

        setToolbar();

        adapter.setLoadMoreListener(this);
        rv.setAdapter(adapter);
        ((TextView)findViewById(R.id.photomore_nick)).setText(UserInfo.getInstance().getSignInNick());
        ((TextView)findViewById(R.id.photomore_title)).setText(getString(type == TYPE_COMPLETE ? R.string.photo_gridtitle_complete : R.string.photo_gridtitle_participate));
        if(type == TYPE_COMPLETE){
            findViewById(R.id.sort_older).setVisibility(View.GONE);
        }

        sort = "1";
        loadPhotos();
    }

    @Override
    protected void onDestroy() {
        // Same teardown as the comment list: request manager stopped, memory cache cleared, disk
        // cache cleared in a background task.
        requestManager.onDestroy();
        super.onDestroy();
        try{
            Glide.get(this).clearMemory();
            new PhotoMoreActivity.ClearCacheTask().execute();
            requestManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... voids) {
            Glide.get(Apps.getAppContext()).clearDiskCache();
            return null;
        }
    }

    @Override
    public void onGridLoadMore() {
        // Advanced before loadPhotos reads it; that response then appends instead of replacing.
        page++;
        loadPhotos();
    }

    @Override
    public void onItemClick(int position) {
        // The detail screen always gets type "ing", whichever list this is, plus the photo seq at
        // the tapped position.
        Intent intent = new Intent(PhotoMoreActivity.this, PhotoDetailActivity.class);
        intent.putExtra("type", "ing");
        intent.putExtra("seq", adapter.getPhotoSeq(position));
        startActivity(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
    }
}
