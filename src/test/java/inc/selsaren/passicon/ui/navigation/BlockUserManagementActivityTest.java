/*
 * Checks the blocked users screen against a local AppServer. A second member is seeded and added
 * to the signed-in member's blocked set on the server. The screen must show that member's nickname
 * in a list row. Confirming that row's block button must empty the server's blocked set and show
 * the screen's empty view. The confirmation dialog belongs to the child fragment manager of the
 * fragment in the container, so it is searched for there.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.BlockUserManagementFragment;
import unnamed.DialogMessageBinding;

/** The blocked users screen lists the member's blocks from the server (/block/selectList) and releases one (/block/insert). */
@RunWith(RobolectricTestRunner.class)
public class BlockUserManagementActivityTest {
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
    public void listsBlockedUsersAndUnblocks() throws Exception {
        SignedIn.as(server);
        // The troll member exists on the server so the list can show a nickname for the blocked
        // email.
        server.seedReturningUser("troll@example.com", "Troll", 0, 0, null);
        server.user(SignedIn.EMAIL).blocked.add("troll@example.com");

        BlockUserManagementActivity a = Robolectric.buildActivity(BlockUserManagementActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_block_user);
        // The blocked member's row is at adapter position 1; its view holder exists only once the
        // list has loaded and laid out that row.
        assertTrue("row shown", SignedIn.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Troll", ((TextView) row.findViewById(R.id.user_nick)).getText().toString());

        row.findViewById(R.id.btn_block).performClick();
        BlockUserManagementFragment f = (BlockUserManagementFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        MessageDialogFragment[] dialog = new MessageDialogFragment[1];
        // Polls until a MessageDialogFragment with an inflated view is among the fragment's
        // children; the one-element array lets the lambda hand the dialog out.
        assertTrue("confirmation", SignedIn.await(() -> {
            for (Fragment d : f.getChildFragmentManager().getFragments())
                if (d instanceof MessageDialogFragment && d.getView() != null) dialog[0] = (MessageDialogFragment) d;
            return dialog[0] != null;
        }));
        ((DialogMessageBinding) dialog[0].getView().getTag()).btnPositive.performClick();

        // The release goes through the server, so the server's blocked set must end up empty, not
        // only the screen.
        assertTrue("released on the server", SignedIn.await(() -> server.user(SignedIn.EMAIL).blocked.isEmpty()));
        // With no blocks left, the screen shows its empty view.
        assertTrue("empty list shown", SignedIn.await(() -> a.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
    }
}
