package unnamed;

public final class NoOpAction extends cs8 implements p17 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   /**
    * Always returns the shared c0h.INSTANCE. The 0 passed to the superclass is the arity.
    */
   public Object invoke() {
      doNothing();
      return c0h.INSTANCE;
   }

   public final void doNothing() {
   }

   public NoOpAction(int arity) {
      super(arity);
   }
}
