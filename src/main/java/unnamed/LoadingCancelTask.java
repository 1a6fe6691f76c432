/*
 * A Runnable that, when run, calls onLoadingCancelled on info.o, passing info.j and the wrapped
 * view taken from info.l.
 */
package unnamed;

public final class LoadingCancelTask implements Runnable {
    public final com.zenvitec.buzzlib.imageloader.universalimageloader.core.a_2 info;

    public LoadingCancelTask(com.zenvitec.buzzlib.imageloader.universalimageloader.core.a_2 info) {
        this.info = info;
    }

    @Override
    public void run() {
        this.info.o.onLoadingCancelled(this.info.j, this.info.l.getWrappedView());
    }
}
