/*
 * Defers one of two calls on a MraidWebViewManager until the Runnable runs: which 0 sends the
 * MRAID supports message, and any other value destroys the web view.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{
    public final int which;
    public final MraidWebViewManager target;
    
    public ActionRunnable(final MraidWebViewManager target, final int which) {
        this.which = which;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.which) {
            default: {
                this.target.destroyWebView();
                return;
            }
            case 0: {
                this.target.sendMraidSupports();
            }
        }
    }
}
