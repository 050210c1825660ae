/*
 * Declares storage for page sections and their contents, which are read back together as
 * SectionWithContent through a flow keyed by page. sync clears one page's sections and contents,
 * then inserts the new sections and after them the contents.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.SectionContentEntity
import mu.cluster.app.data.db.entity.SectionEntity
import mu.cluster.app.data.db.entity.SectionWithContent

abstract class SectionSaver {

    // Insert operations
    abstract suspend fun insertSections(vararg saver: SectionEntity): Unit

    abstract suspend fun insertSectionContents(vararg saver: SectionContentEntity): Unit

    // Clear operations
    abstract suspend fun deleteSectionsAndContents(pageKey: String): Unit

    // Queries
    abstract fun observeSections(pageKey: String): Flow<List<SectionWithContent>>

    // Combined update (suspend function)
    open suspend fun sync(pageKey: String, sections: List<SectionEntity>, contents: List<SectionContentEntity>) =
        doSync(this, pageKey, sections, contents)

    companion object {
        /** Body of sync; the implementation calls it inside its transaction. */
        @JvmStatic
        suspend fun doSync(saver: SectionSaver, pageKey: String, sections: List<SectionEntity>, contents: List<SectionContentEntity>) = with(saver) {
        deleteSectionsAndContents(pageKey)
        // Neither list is checked against pageKey, so rows that belong to other pages are inserted
        // as given.
        insertSections(*sections.toTypedArray())
        insertSectionContents(*contents.toTypedArray())
    }
    }
}
