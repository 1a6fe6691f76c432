/*
 * Collects (site code, point) pairs from a flow and acts only on pairs whose code equals the
 * fragment's current siteVo.siteCd. For a matching pair it clears the view model's event and then
 * passes the point to the fragment's data handler. A null pair or a different code is ignored.
 */
package inc.selsaren.passicon.ui.main.fragment.planet;

import inc.selsaren.passicon.models.api.model.VoteSiteVo;

import unnamed.Continuation2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Pair2;
import kotlin.Unit;

public final class VoteSiteCollector implements FlowCollector {

   public final PlanetPageFragment fragment;

   public VoteSiteCollector(PlanetPageFragment fragment) {
      this.fragment = fragment;
   }

   public Object emit(Pair2 info, Continuation2<? super Unit> completion) {
      if(info == null) {
         return Unit.INSTANCE;
      } else {
         String code = (String)info.component1();
         int point = ((Number)info.component2()).intValue();
         PlanetPageFragment fragment = this.fragment;
         VoteSiteVo siteVo = fragment.siteVo;
         // areEqual is null-safe; with no siteVo the code is compared with null, so only a pair
         // with a null code would match.
         if(Intrinsics.areEqual(code, siteVo != null?siteVo.siteCd:null)) {
            PlanetPageFragment._access$getViewModel(fragment).clearEvent();
            PlanetPageFragment._access$handleData(fragment, point);
         }

         return Unit.INSTANCE;
      }
   }

   @Override
   public Object emit(Object value, Continuation2 completion) {
      return emit((Pair2) value, completion);
   }
}
