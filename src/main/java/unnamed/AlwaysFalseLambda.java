package unnamed;

public final class AlwaysFalseLambda extends cs8 implements p17 {
    public static final AlwaysFalseLambda INSTANCE = new AlwaysFalseLambda(0);

    @Override
    public Boolean invoke() {
        return false;
    }

    public AlwaysFalseLambda(int arity) {
        super(arity);
    }
}
