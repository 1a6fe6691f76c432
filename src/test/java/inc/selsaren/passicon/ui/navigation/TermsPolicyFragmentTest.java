package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/** J60: the terms page lists the server's terms (/terms/selectTerms); a row opens that term's page. */
@RunWith(RobolectricTestRunner.class)
public class TermsPolicyFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Test
    public void listsTheServersTermsAndOpensOne() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), TermsPolicyFragment.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview_cs);
        assertTrue("rows shown", SignedIn.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cslist_title);
        assertEquals("Privacy Policy", second.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(SimpleWebViewDialogFragment.class.getName(), page.getStringExtra("extra_go"));
        assertEquals("Privacy Policy", page.getStringExtra("key_title"));
        assertEquals(server.url() + "terms/page?seq=2", page.getStringExtra("key_url"));
    }
}
