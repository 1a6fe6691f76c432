/*
 * Handles a tap on a welcome star row: it reads the star at the holder's current adapter position
 * from the StarAdapter's list and passes that star's code, as a string, to the holder's listener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.ui.main.fragment.home.WelcomeStarSectionFragment;
import java.util.List;

/**
 * Case 4 of the merged ClickRouter: a welcome star row hands its star code to the holder's click callback.
 */
public final class WelcomeStarClickListener implements View.OnClickListener {
    public final WelcomeStarSectionFragment.StarViewHolder target;

    public WelcomeStarClickListener(WelcomeStarSectionFragment.StarViewHolder target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WelcomeStarSectionFragment.StarViewHolder holder = target;
        RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
        // The holder's adapter is cast to StarAdapter to reach its star list; a null list ignores
        // the click.
        List<GetWelcomeStarInfoRes.Star> list = ((WelcomeStarSectionFragment.StarAdapter) bindingAdapter).getList();
        if (list != null) {
            // getOrNull yields null for an index outside the list, such as NO_POSITION (-1) while
            // the row is being removed, so such a click does nothing.
            GetWelcomeStarInfoRes.Star star = CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
            if (star != null) {
                String starCd = String.valueOf(star.getStarCd());
                holder.getListener().onClick(starCd);
            }
        }
        return;
    }
}
