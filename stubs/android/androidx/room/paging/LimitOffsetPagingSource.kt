package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Stand-in for room-paging's LimitOffsetPagingSource (the artifact is not on Maven Central): pages
 * through [sourceQuery] with LIMIT/OFFSET, keyed by row offset, and invalidates itself when one of
 * [tables] changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    val itemCount: AtomicInteger = AtomicInteger(-1)

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addObserver(observer)
                registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
            }
            // Each load runs the count and the page as two separate queries, with no transaction
            // around them and no check for invalidation afterwards. The room-paging class differs:
            // it runs its first load inside a transaction and returns LoadResult.Invalid once the
            // source has been invalidated.
            val count = queryCount()
            itemCount.set(count)
            val key = params.key ?: 0
            val (offset, limit) = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize) to minOf(params.loadSize, key)
                else -> key to params.loadSize
            }
            val rows = queryPage(limit, offset)
            val nextPos = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
                nextKey = if (rows.isEmpty() || nextPos >= count) null else nextPos,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - nextPos),
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean get() = true

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    private fun queryCount(): Int {
        val query = copyWith("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )")
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val query = copyWith("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset")
        val cursor = db.query(query)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun copyWith(sql: String): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, sourceQuery.argCount).also { it.copyArgumentsFrom(sourceQuery) }
}
