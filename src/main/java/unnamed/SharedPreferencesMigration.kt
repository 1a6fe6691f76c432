package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The keys to migrate are the ones in [keysToMigrate], or
 * all keys if [keysToMigrate] is [MIGRATE_ALL_KEYS].
 */
@JvmOverloads
public fun SharedPreferencesMigration(
    context: Context,
    storeName: String,
    keysToMigrate: Set<String> = MIGRATE_ALL_KEYS
): poe = if (keysToMigrate === MIGRATE_ALL_KEYS) {
    // The all-keys branch passes no keysToMigrate, so the parameter's default in poe applies.
    poe(
        context = context,
        sharedPreferencesName = storeName,
        shouldRunMigration = roe(keysToMigrate, null),
        migrate = qoe(3, null)
    )
} else {
    poe(
        context = context,
        sharedPreferencesName = storeName,
        keysToMigrate = keysToMigrate,
        shouldRunMigration = roe(keysToMigrate, null),
        migrate = qoe(3, null)
    )
}

/**
 * The keys to migrate are the ones in [keysToMigrate], or
 * all keys if [keysToMigrate] is [MIGRATE_ALL_KEYS].
 */
@JvmOverloads
public fun SharedPreferencesMigration(
    sharedPreferencesFileProducer: () -> SharedPreferences,
    keysToMigrate: Set<String> = MIGRATE_ALL_KEYS
): poe = if (keysToMigrate === MIGRATE_ALL_KEYS) {
    // Same identity check as the context overload above.
    poe(
        sharedPreferencesFileProducer = sharedPreferencesFileProducer,
        shouldRunMigration = roe(keysToMigrate, null),
        migrate = qoe(3, null)
    )
} else {
    poe(
        sharedPreferencesFileProducer = sharedPreferencesFileProducer,
        keysToMigrate = keysToMigrate,
        shouldRunMigration = roe(keysToMigrate, null),
        migrate = qoe(3, null)
    )
}

/**
 * Matched by identity, not equality, so only this exact instance means all keys; any other empty
 * set is passed on as a key list.
 */
public val MIGRATE_ALL_KEYS: Set<String> = LinkedHashSet()
