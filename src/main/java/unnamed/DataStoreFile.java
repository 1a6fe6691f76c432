/*
 * Opens a storage connection for a file and refuses a second connection to the same file within
 * the process. createConnection resolves the provided file to its canonical form and registers its
 * absolute path in a static set under a static lock. It then builds the connection from the
 * serializer, the storage made by the factory, and the file. The set and lock are shared by every
 * instance and exposed through the companion.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DataStoreFile implements nhf {
   @NotNull
   public final jhe serializer;
   @NotNull
   public final Function1 storageFactory;
   @NotNull
   public final Function0 fileProvider;
   /**
    * Guarded by activeFilesLock. This class only adds paths to it and never removes any.
    */
   public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
   public static final Object activeFilesLock = new Object();
   @NotNull
   public static final DataStoreFile.Companion Companion = new DataStoreFile.Companion(null);

   public DataStoreFile(@NotNull jhe serializer, @NotNull Function1 storageFactory, @NotNull Function0 fileProvider) {
      this.serializer = serializer;
      this.storageFactory = storageFactory;
      this.fileProvider = fileProvider;
   }

   public DataStoreFile(jhe serializer, Function1 storageFactory, Function0 fileProvider, int mask, DefaultConstructorMarker marker) {
      // Bit value 2 in the mask marks an omitted storage factory, which is replaced by
      // hn5.INSTANCE. Mask 2 ignores the passed factory; mask 0 keeps it.
      this(serializer, (mask & 2) != 0 ? hn5.INSTANCE : storageFactory, fileProvider);
   }

   @NotNull
   public ohf createConnection() {
      try {
         // The canonical form makes different spellings of one file, such as paths with '..' or
         // through a symlink, share one registry entry.
         File canonFile = ((File)this.fileProvider.invoke()).getCanonicalFile();
         synchronized (activeFilesLock) {
            String path = canonFile.getAbsolutePath();
            Set files = activeFiles;
            // A path already present means a connection was created earlier for this file. The
            // IllegalStateException is thrown before storage is built.
            if (files.contains(path)) {
               throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". " + "You should either maintain your DataStore as a singleton or " + "confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }

            files.add(path);
         }

         return new mn5(canonFile, this.serializer, (sa8)this.storageFactory.invoke(canonFile), new jn5(canonFile));
      } catch (Throwable thrown) {
         // Every failure is rethrown unchanged and unwrapped. This includes the IOException from
         // getCanonicalFile and the duplicate-file error.
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked exceptions such as IOException pass without being declared.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      @NotNull
      public final Set<String> getActiveFiles$datastore_core_release() {
         return DataStoreFile.activeFiles;
      }

      @NotNull
      public final Object getActiveFilesLock$datastore_core_release() {
         return DataStoreFile.activeFilesLock;
      }
   }
}
