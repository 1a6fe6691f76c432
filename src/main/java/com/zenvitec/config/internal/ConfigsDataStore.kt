/*
 * Supplies the preferences DataStore that holds config values. The top-level delegate creates the
 * store once and returns that same instance on every Context access.
 */
package com.zenvitec.config.internal

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.configsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.zenvitec.config",
    // A corrupted store is replaced by empty preferences.
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
