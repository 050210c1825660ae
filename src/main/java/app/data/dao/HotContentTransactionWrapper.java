/*
 * Adapts a sync of hot content rows for one response type into a one-argument Kotlin function: the
 * DAO, type and list are captured at construction and forwarded to
 * OnlineHotContentSaver.doSyncByType when invoked.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;

public final class HotContentTransactionWrapper implements Function1 {
    public final OnlineHotContentDao dao;
    public final List items;
    public final OnlineHotContentResponseType type;

    public HotContentTransactionWrapper(OnlineHotContentDao onlineHotContentDao, OnlineHotContentResponseType onlineHotContentResponseType, List list) {
        this.dao = onlineHotContentDao;
        this.type = onlineHotContentResponseType;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        // The sole argument must be a Continuation; anything else fails the cast with
        // ClassCastException.
        return OnlineHotContentSaver.doSyncByType(this.dao, this.type, this.items, (Continuation) p1);
    }
}
