package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusDispatchCompletedFunction extends b37 implements s17 {
   public FocusDispatchCompletedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object node) {
      this.invoke((FocusTargetNode)node);
      return c0h.INSTANCE;
   }

   public final void invoke(FocusTargetNode node) {
      ((ld8)this.receiver).onDispatchEventsCompleted(node);
   }
}
