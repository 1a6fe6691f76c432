/*
 * Task whose run step simply calls the wrapped Runnable.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
  public final Runnable runnable;

  public RunnableTask(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onRun() {
    runnable.run();
  }
}
