/*
 * Suspend lambda that checks stored Preferences against a set of wanted key names and returns a
 * boxed boolean. create makes a fresh instance with the same keys and binds it to the data, and
 * invoke runs create and then invokeSuspend, which never suspends. The result is true when keys is
 * the MIGRATE_ALL_KEYS set itself, or when any wanted name is missing. It is false when every
 * wanted name is stored or keys is an empty collection.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

public final class KeysPresenceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object data;
   public final Set keys;

   public KeysPresenceCheck(Set keys, Continuation completion) {
      super(2, completion);
      this.keys = keys;
   }

   @NotNull
   public final Continuation create(@Nullable Object data, @NotNull Continuation completion) {
      KeysPresenceCheck migrationExtKtShouldNotMigrateKeysPresenceCheck;
      migrationExtKtShouldNotMigrateKeysPresenceCheck = new KeysPresenceCheck(this.keys, completion);
      migrationExtKtShouldNotMigrateKeysPresenceCheck.data = data;
      return migrationExtKtShouldNotMigrateKeysPresenceCheck;
   }

   @Nullable
   public final Object invoke(@NotNull Preferences preferences, @Nullable Continuation completion) {
      return ((KeysPresenceCheck)create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The suspension marker is fetched but not used, because the body never suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed incoming result is rethrown before data is read.
      ResultKt.throwOnFailure(result);
      final Preferences preferences = (Preferences)this.data;
      Iterable storedKeySet = (Iterable)preferences.asMap().keySet();
      // The list is presized to the key set's size, or 10 when the size is unknown.
      ArrayList storedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedKeySet, 10));
      Iterator keyIterator = storedKeySet.iterator();

      while(keyIterator.hasNext()) {
         // Only names are kept, so a wanted name matches a stored key of any value type.
         storedKeys.add(((Preferences.Key)keyIterator.next()).getName());
      }

      Set allKeys = SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
      boolean needsMigration = true;
      // This is an identity check: a different set with the same contents is still checked key by
      // key.
      if (this.keys != allKeys) {
         allPresent: {
            Iterable wantedKeys = (Iterable)this.keys;
            // An empty collection skips the loop and falls through, so the result is false.
            if (!(wantedKeys instanceof Collection) || !((Collection)wantedKeys).isEmpty()) {
               Iterator wantedIterator = wantedKeys.iterator();

               String key;
               do {
                  if (!wantedIterator.hasNext()) {
                     // Every wanted name was found, so the result is false. For example, keys
                     // {"a","b"} with stored {"a","b"} end here, while stored {"a"} stops at "b"
                     // and returns true.
                     break allPresent;
                  }

                  key = (String)wantedIterator.next();
               } while(storedKeys.contains(key));

               // a wanted key is missing from the stored data
               return Boxing.boxBoolean(needsMigration);
            }
         }

         needsMigration = false;
      }

      return Boxing.boxBoolean(needsMigration);
   }

   @Override
   public Object invoke(Object preferences, Object completion) {
      // Casts the untyped arguments; the wrong types throw ClassCastException.
      return invoke((Preferences) preferences, (Continuation) completion);
   }
}
