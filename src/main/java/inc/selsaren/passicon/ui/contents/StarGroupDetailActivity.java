/*
 * Shows the stars of one group in a vertical list. onCreate reads the group code from the launch
 * intent. If the code is empty, it shows an error dialog whose button finishes the activity.
 * Otherwise it builds the views, subscribes to EventBus and requests the group's star list, and
 * StarGroupDetailObserver handles the response. A MYSTAR_REFRESH bus event calls
 * adapter.notifyDataChanged until onDestroy unsubscribes.
 */
package inc.selsaren.passicon.ui.contents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppConstants;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutResources2;
import unnamed.MyStarAdapter;
import unnamed.MyStarEventType;
import unnamed.ResourceIds;
import unnamed.StarGroupDetailObserver;
import unnamed.StringResources;
import org.greenrobot.eventbus.Subscribe;

public class StarGroupDetailActivity extends CoreActivity {

    public String groupCd;

    public ImageView groupIcon;
    public TextView communityName;
    public RecyclerView recyclerView;
    public MyStarAdapter adapter;
    public RequestManager requestManager;


    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns null for a null or empty group code, so callers must check before starting it;
     * otherwise the code travels as the group_cd extra that onCreate reads.
     */
    public static Intent getIntent(Context context, String groupCd) {
        if (TextUtils.isEmpty(groupCd)) {
            return null;
        }
        Intent intent = new Intent(context, StarGroupDetailActivity.class);
        intent.putExtra("group_cd", groupCd);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources2.activity_star_group_detail);
        requestManager = Glide.with(this);

        // This is the activity's own launch intent, not the static builder above.
        if(getIntent() != null) {   groupCd = getIntent().getStringExtra("group_cd");    }

        if(TextUtils.isEmpty(groupCd)) {
            CommonUtils.showDialog(
                    this,
                    getString(StringResources.default_error_info),
                    getString(StringResources.btn_ok),
                    (dialog, which) -> finish()
            );
            // Returning here skips initView, the EventBus registration and loading, so nothing
            // else runs while the dialog is shown.
            return;
        }

        // 화면 초기화.
        initView();

        // 이벤트 버스 등록
        EventBus.getDefault().register(this);

        // 데이터를 조회한다.
        loadData();
    }

    /**
     * 화면 초기화.
     */
    void initView(){
        setLeftButtonListener();

        groupIcon = findViewById(ResourceIds.grp_icon);
        communityName = findViewById(ResourceIds.com_nm);

        recyclerView = findViewById(ResourceIds.recycler_view_list);

        adapter = new MyStarAdapter(this);

        // 리사이클러뷰 초기화.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once here and reused by the refreshes in onMessageEvent.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 데이터 조회.
     */
    void loadData(){

        // 네트워크 연결상태 확인.
        if (this.checkAndShowNetworkStatus()) {
            // When the network check returns true, loading stops before the progress indicator
            // appears.
            return;
        }

        // 로딩창 표시.
        showProgress();

        // 그룹의 스타정보를 조회한다.
        ApiClient.getInstance().getGroupStarInfoDetailList(groupCd)
                .observe(this, new StarGroupDetailObserver(this));
    }

    /**
     * onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 이벤트버스 등록해제.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 이벤트 버스 처리.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppConstants.BusEvent2 event){
        // Events arriving after finish() are ignored, as are null events.
        if (isFinishing() || event == null) { return; }

            if(event.type == MyStarEventType.MYSTAR_REFRESH) {
            // 화면을 갱신한다.
            adapter.notifyDataChanged();
            }
        }
}
