package app.data.dao;

/**
 * Holds the statement so it can be acquired, bound and released for each delete call.
 */
public final class DeleteByResponseTypeStatement extends h5.f0_2 {
    public DeleteByResponseTypeStatement(h5.y_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM online_hot_content WHERE response_type = ?";
        return _query;
    }

}
