/*
 * Acts as two callbacks, and the owner's type decides which one works: a kh.m_2 for a, a
 * SyncSource for onSuccess. The other method's cast throws ClassCastException.
 */
package app.oblanex

public class CacheCleanupCallback public constructor(@JvmField public val owner: Any) : wb.c_2<Any?>, jj.a_2.c_2<Any?> {

    override fun a(node: Any?): Iterable<lh.e_2> {
        val method = owner as kh.m_2
        val current = node as lh.e_2

        // Each type from l().o() yields its declaration as an lh.e_2, replaced by method.f when
        // that is non-null; declarations of other kinds are dropped.
        val kotlinType = current.l().o().map { it.V0() }
        return kotlinType.mapNotNull { type ->
            val declarationDescriptor = type.u()
            val candidate = declarationDescriptor?.a() as? lh.e_2
            candidate?.let { method.f(it) ?: it }
        }
    }


    override fun onSuccess(data: Any?) {
        val value = owner as SyncSource
        // names of files to keep
        val previous = data as List<*>

        val currentVersion = value.versionProvider.versionCode()

        // Delete files that are not kept by name and whose version differs from the current one
        value.listFiles().forEach { file ->
            val generatedAt = file.name.toString()
            // Matching is by exact file name.
            if (!previous.contains(generatedAt)) {
                val result = file
                if (SyncSource.readVersion(result, true) != currentVersion) {
                    SyncSource.deleteFile(result)
                }
            }
        }
    }
}
