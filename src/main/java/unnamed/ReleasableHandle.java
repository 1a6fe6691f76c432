/*
 * Bitmap holder whose release hands it back to its owning pool by calling recycle on that pool.
 */
package unnamed;

public final class ReleasableHandle extends ClearableBitmapHolder {
    public final HandlePool owner;

    public ReleasableHandle(HandlePool pool) {
        this.owner = pool;
    }

    @Override
    public void release() {
        this.owner.recycle(this);
    }
}
