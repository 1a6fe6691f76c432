/*
 * Static wrappers over android.os.Trace. Each beginSection must be matched by an endSection on the
 * same thread.
 */
package unnamed;

import android.os.Trace;

import androidx.annotation.NonNull;

public abstract class TraceUtils {

   public static void beginSection(@NonNull String sectionName) {
      Trace.beginSection(sectionName);
   }

   public static void endSection() {
      Trace.endSection();
   }
}
