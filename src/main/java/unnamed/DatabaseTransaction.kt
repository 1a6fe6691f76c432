package unnamed

import com.zenvitec.storage.BuzzDao
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] inside a transaction on the writable database of [dao].
 * The transaction is marked successful only if [block] completes normally.
 */
internal class DatabaseTransaction<T>(private val dao: BuzzDao, private val block: suspend () -> T) {

    suspend operator fun invoke(scope: CoroutineScope): T {
        val rdb = dao.database.writableDb
        rdb.beginTransaction()
        try {
            val result = block()
            // Skipped when block throws, so endTransaction in the finally runs without the
            // transaction being marked successful.
            rdb.setTransactionSuccessful()
            return result
        } finally {
            rdb.endTransaction()
        }
    }
}
