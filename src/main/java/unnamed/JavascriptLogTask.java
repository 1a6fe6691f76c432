/*
 * Runnable that passes one stored message to Logger6.javascriptLog on whichever thread runs it.
 */
package unnamed;

public final class JavascriptLogTask implements Runnable {
   public final String message;

   public JavascriptLogTask(String message) {
      this.message = message;
   }

   @Override
   public final void run() {
      Logger6.javascriptLog(this.message);
   }
}
