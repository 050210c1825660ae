/*
 * Holds a DAO and a list so that a later invoke passes both, together with the continuation it is
 * given, to OnlineHotContentSaver.doSyncSpaces.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ReplaceAllTask implements Function1 {
    public final List entities;
    public final OnlineHotContentDao dao;

    public ReplaceAllTask(OnlineHotContentDao onlineHotContentDao, List list) {
        this.dao = onlineHotContentDao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object continuation) {
        OnlineHotContentDao dao = this.dao;
        List list = this.entities;
        // Calling getClass on a null dao throws NullPointerException, so the save is never called
        // in that case.
        dao.getClass();
        return OnlineHotContentSaver.doSyncSpaces(dao, list, (Continuation) continuation);
    }
}
