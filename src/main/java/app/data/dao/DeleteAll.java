package app.data.dao;

import app.support.f0_2;
import app.support.y_2;

/**
 * Statement that removes every row from hot_space_tag, with no filter.
 */
public final class DeleteAll extends f0_2 {
    public DeleteAll(y_2 sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM hot_space_tag";
        return _query;
    }
}
