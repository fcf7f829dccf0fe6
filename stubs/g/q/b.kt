// Stand-in for Room's coroutine helper (minified name g.q.b): runs a DAO callable on the database's query executor.
package g.q

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object b {
    /**
     * inTransaction is ignored, so every callable runs on the query executor, whereas Room's
     * helper runs transactional callables on its transaction executor.
     */
    @JvmStatic
    suspend fun <R> a(db: i_2, inTransaction: Boolean, callable: java.util.concurrent.Callable<R>): R =
        withContext(db.b_2.asCoroutineDispatcher()) { callable.call() }
}
