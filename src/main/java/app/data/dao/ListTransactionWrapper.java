/*
 * Wraps a friend user list sync as a one-argument Kotlin function: the DAO and list are captured
 * now and passed to FriendUserSaver.doSync when it is invoked with a Continuation.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;


public final class ListTransactionWrapper implements Function1 {
    public final FriendUserDaoImpl dao;
    public final List items;

    public ListTransactionWrapper(FriendUserDaoImpl friendUserDaoImpl, List list) {
        this.dao = friendUserDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        return FriendUserSaver.doSync(this.dao, this.items, (Continuation) p1);
    }
}
