package app.data.dao;

/**
 * Shared statement used by deleteByFollowedUserId; it takes one bound followed-user id.
 */
public final class UserFollowDeleteQuery extends h5.f0_2 {
    public UserFollowDeleteQuery(h5.y_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM user_follow WHERE followed_user_id = ?";
    }
}
