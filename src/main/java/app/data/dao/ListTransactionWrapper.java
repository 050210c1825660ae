package app.data.dao;

import java.util.List;

import mg.d_2;
import vg.l_2;

/**
 * Adapts the friend-user sync to a one-argument function, with the argument taken as the
 * continuation.
 */
public final class ListTransactionWrapper implements l_2 {
    public final FriendUserDaoImpl dao;
    public final List items;

    public ListTransactionWrapper(FriendUserDaoImpl friendUserDaoImpl, List list) {
        this.dao = friendUserDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        // This delegates directly and does no copying, so the list passed in is the one synced.
        return FriendUserSaver.doSync(this.dao, this.items, (d_2) p1);
    }
}
