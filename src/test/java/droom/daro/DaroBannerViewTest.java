package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import daroserver.DaroServer;
import inc.selsaren.passicon.ui.daro.DaroMrecView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdUnits;
import unnamed.VoteAdapter;

/** D3: the vote list's ad row (VoteAdapter's DaroMrecView) loads its banner unit through the SDK; no fill comes back. */
@RunWith(RobolectricTestRunner.class)
public class DaroBannerViewTest {
    @Test
    public void voteListAdRowRequestsThePlanetMrecUnit() throws Exception {
        DaroInitTest.startSdk();
        String unit = AdUnits.getPlanetAdUnit().getKey();
        int before = DaroServer.events().size();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);

        VoteAdapter adapter = new VoteAdapter(0, (vote, position, sortKey) -> { });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        DaroMrecView row = (DaroMrecView) holder.itemView;
        assertSame(row, row.getAdView().getParent());

        List<String> types = new ArrayList<>();
        for (int i = 0; i < 500 && types.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            types.clear();
            for (JsonObject e : DaroServer.events().subList(before, DaroServer.events().size())) {
                if (unit.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())) types.add(e.get("eventType").getAsString());
            }
        }
        DaroInitTest.settle();
        assertEquals(List.of("ad_request", "ad_response_error"), types);
    }
}
