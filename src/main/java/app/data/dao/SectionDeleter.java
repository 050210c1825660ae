package app.data.dao;

/**
 * Removes every section row of one page type and leaves section_content untouched.
 */
public final class SectionDeleter extends h5.f0_2 {
    @Override
    public final String b() {
        return "DELETE FROM section WHERE page_type = ?";
    }

    public SectionDeleter(h5.y_2 sqlQuery) {
        super(sqlQuery);
    }
}
