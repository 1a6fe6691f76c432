// Stand-in for the unserved androidx databinding runtime (androidx.databinding:databinding-runtime), written from the callers.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Lets a binding watch a Flow (a StateFlow) while its lifecycle owner lives. */
public final class ViewDataBindingKtx {

    private ViewDataBindingKtx() {
    }

    /** Watches the flow in slot localFieldId; each value reports a change (field id 0). Null drops the slot's watch. */
    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> observable) {
        return viewDataBinding.updateRegistration(localFieldId, observable, StateFlowListener::new);
    }

    /** Collects the flow in the owner's lifecycleScope; nothing is collected without an owner. */
    private static final class StateFlowListener extends ViewDataBinding.FieldListener {
        private Job job;

        StateFlowListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (target != null) {
                removeListener(target);
            }
            owner = newOwner;
            if (target != null) {
                addListener(target);
            }
        }

        @Override
        void addListener(Object target) {
            if (owner == null) {
                return;
            }
            Flow<?> flow = (Flow<?>) target;
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                if (this.target == flow) {
                    changed(flow, 0);
                }
                return Unit.INSTANCE;
            }), LifecycleOwnerKt.getLifecycleScope(owner));
        }

        @Override
        void removeListener(Object target) {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
