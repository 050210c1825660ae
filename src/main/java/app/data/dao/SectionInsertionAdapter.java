package app.data.dao;

import mu.cluster.app.data.db.entity.SectionEntity;

/**
 * Writes one section row from 8 placeholders bound 1 to 8 in column order. OR REPLACE replaces any
 * row with a conflicting key.
 */
public final class SectionInsertionAdapter extends h5.o_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `section` (`id`,`sort_number`,`page_type`,`section_type`,`title`,`sub_title`,`url`,`deep_link`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(m5.f_2 sqlStatement, Object obj) {
        SectionEntity sectionEntity = (SectionEntity) obj;
        // Section ids are strings and bind NULL when absent, unlike section_content, where an id
        // of 0 becomes NULL.
        if (sectionEntity.getId() == null) {
            sqlStatement.f0(1);
        } else {
            sqlStatement.q(1, sectionEntity.getId());
        }
        // sort_number is always bound, with no null check.
        sqlStatement.H(2, sectionEntity.getSortNumber());
        if (sectionEntity.getPageType() == null) {
            sqlStatement.f0(3);
        } else {
            sqlStatement.q(3, sectionEntity.getPageType());
        }
        // The section type is stored in its string form from getSectionTypeStr.
        if (sectionEntity.getSectionTypeStr() == null) {
            sqlStatement.f0(4);
        } else {
            sqlStatement.q(4, sectionEntity.getSectionTypeStr());
        }
        if (sectionEntity.getTitle() == null) {
            sqlStatement.f0(5);
        } else {
            sqlStatement.q(5, sectionEntity.getTitle());
        }
        if (sectionEntity.getSubTitle() == null) {
            sqlStatement.f0(6);
        } else {
            sqlStatement.q(6, sectionEntity.getSubTitle());
        }
        if (sectionEntity.getUrl() == null) {
            sqlStatement.f0(7);
        } else {
            sqlStatement.q(7, sectionEntity.getUrl());
        }
        if (sectionEntity.getDeepLink() == null) {
            sqlStatement.f0(8);
        } else {
            sqlStatement.q(8, sectionEntity.getDeepLink());
        }
    }

    public SectionInsertionAdapter(h5.y_2 sqlQuery) {
        super(sqlQuery);
    }
}
