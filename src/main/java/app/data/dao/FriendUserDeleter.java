package app.data.dao;

import mu.cluster.app.data.db.entity.FriendUserEntity;

/**
 * Deletes by primary key only. An entity with a null user id binds NULL, and since "= NULL" never
 * matches, nothing is deleted.
 */
public final class FriendUserDeleter extends h5.o_2 {

    public FriendUserDeleter(final h5.y_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        // Only user_id is bound; all other fields of the passed entity are ignored.
        return "DELETE FROM `friend_user` WHERE `user_id` = ?";
    }

    @Override
    public final void d(final m5.f_2 stmt,
            final Object entity) {
        final FriendUserEntity value = (FriendUserEntity) entity;
        if (value.getUserId() == null) {
            stmt.f0(1);
        } else {
            stmt.q(1, value.getUserId());
        }
    }
}
