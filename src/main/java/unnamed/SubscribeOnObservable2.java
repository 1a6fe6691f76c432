package unnamed;

public final class SubscribeOnObservable2 extends a6 {
    public final yyd scheduler;

    public SubscribeOnObservable2(pu9 source, yyd scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(eu9 observer) {
        qu9 parent = new qu9(observer);
        observer.onSubscribe(parent);
        ru9 task = new ru9(parent, this.b);
        // observer.onSubscribe is called before the task is scheduled. The scheduler's disposable
        // then replaces whatever parent.b holds.
        jg4 disposable = this.scheduler.scheduleDirect(task);
        parent.b.replace(disposable);
    }
}
