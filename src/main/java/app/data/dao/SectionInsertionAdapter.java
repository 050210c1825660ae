/*
 * Binds a SectionEntity into an INSERT OR REPLACE on the section table, so Room's insertion
 * adapter can write one or many sections with the same compiled statement. A row whose key already
 * exists is replaced instead of rejected.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.SectionEntity;

public final class SectionInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Eight parameters in column order. Unlike section_content, id has no nullif wrapper, so
        // the given id text is stored as it is, and a null id is bound as NULL.
        return "INSERT OR REPLACE INTO `section` (`id`,`sort_number`,`page_type`,`section_type`,`title`,`sub_title`,`url`,`deep_link`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Each nullable string field is bound as NULL when absent and as its text otherwise.
        // Positions 1 to 8 must match the column list in createQuery.
        SectionEntity sectionEntity = (SectionEntity) obj;
        if (sectionEntity.getId() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, sectionEntity.getId());
        }
        // sort_number is always bound as a number, with no null branch.
        sqlStatement.bindLong(2, sectionEntity.getSortNumber());
        if (sectionEntity.getPageType() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, sectionEntity.getPageType());
        }
        if (sectionEntity.getSectionTypeStr() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, sectionEntity.getSectionTypeStr());
        }
        if (sectionEntity.getTitle() == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, sectionEntity.getTitle());
        }
        if (sectionEntity.getSubTitle() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, sectionEntity.getSubTitle());
        }
        if (sectionEntity.getUrl() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, sectionEntity.getUrl());
        }
        if (sectionEntity.getDeepLink() == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, sectionEntity.getDeepLink());
        }
    }

    public SectionInsertionAdapter(RoomDatabase sqlQuery) {
        super(sqlQuery);
    }
}
