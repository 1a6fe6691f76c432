package unnamed;

public final class AwaitRegistrationFunction extends b37 implements j27 {

    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction(3, xj8.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitRegistrationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final void invoke(xj8 receiver, t7e select, Object param) {
        xj8._access$onAwaitInternalRegFunc(receiver, select, param);
    }

     @Override
     public Object invoke(Object receiver, Object select, Object param) {
         invoke((xj8) receiver, (t7e) select, param);
         return c0h.INSTANCE;
     }
}
