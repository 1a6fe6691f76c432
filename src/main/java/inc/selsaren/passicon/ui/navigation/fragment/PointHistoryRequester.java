/*
 * Base for the point history loaders: each one fetches a given page and carries its own raw items
 * list.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import java.util.ArrayList;

public abstract class PointHistoryRequester {
    public final ArrayList items = new ArrayList();
    public abstract void request(int page);
}
