package app.data.dao;

public final class DeleteAllFriendUsers extends h5.f0_2 {

    public DeleteAllFriendUsers(final h5.y_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // No WHERE clause: every friend row is removed.
        return "DELETE FROM friend_user";
    }
}
