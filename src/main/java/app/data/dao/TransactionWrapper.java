/*
 * Captures a DAO, a string key and a list, and when invoked with a Continuation forwards them to
 * OnlineHotContentSaver.doSyncByKey, which gives the key-based sync the shape of a one-argument
 * Kotlin function.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;


public final class TransactionWrapper implements Function1 {
    public final OnlineHotContentDao dao;
    public final String key;
    public final List items;

    public TransactionWrapper(OnlineHotContentDao onlineHotContentDao, String key, List list) {
        this.dao = onlineHotContentDao;
        this.key = key;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        return OnlineHotContentSaver.doSyncByKey(this.dao, this.key, this.items, (Continuation) p1);
    }
}
