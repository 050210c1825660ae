/*
 * Puts a DiskLruCache behind DiskCache and hashes every key before a lookup or an edit. Editor and
 * Snapshot wrap the cache's own handles, and each can turn into the other while holding the
 * cache's lock. File 0 of an entry holds metadata and file 1 holds data.
 */
package cache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCacheStore(
    maxSize: Long,
    directory: Path,
    override val fileSystem: FileSystem,
    accountSource: uj.b_2,
) : DiskCache {
    private val cache = DiskLruCache(fileSystem, directory, accountSource, maxSize)

    override fun edit(key: String): Editor? {
        // SHA-256 hex gives a fixed 64-character key made only of hex digits, so a one-letter key
        // and a long one have the same shape.
        val cacheKey = key.encodeUtf8().sha256().hex()
        val editor = cache.edit(cacheKey)
        return editor?.let(::Editor)
    }

    override fun get(key: String): Snapshot? {
        val cacheKey = key.encodeUtf8().sha256().hex()
        val snapshot = cache.get(cacheKey)
        return snapshot?.let(::Snapshot)
    }

    class Editor(private val editor: DiskLruCache.Editor)  {
        fun abort() {
            editor.complete(false)
        }

        fun commitAndOpen(): Snapshot? {
            return with(editor.cache) {
                // Committing and reading again under one lock means no other thread can edit the
                // entry between the two steps.
                synchronized(this) {
                    editor.complete(true)
                    get(editor.entry.key)
                }
            }?.let(::Snapshot)
        }

        fun newMetadataSink() = editor.file(0)

        fun newDataSink() = editor.file(1)
    }

    class Snapshot(private val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {
        override fun metadata(): Path {
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.files[0]
        }

        override fun closeAndEdit(): Editor? {
            return with(snapshot.cache) {
                // Closing and then editing under the same lock keeps another editor from taking
                // the entry in between.
                synchronized(this) {
                    snapshot.close()
                    edit(snapshot.entry.key)
                }
            }?.let(::Editor)
        }

        override val data: Path
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.files[1]
            }

        override fun close() = snapshot.close()
    }
}
