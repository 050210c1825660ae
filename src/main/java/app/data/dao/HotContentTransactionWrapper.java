package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import mg.d_2;
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;
import vg.l_2;

/**
 * Adapts a sync by response type to a one-argument function, passing the argument on as the
 * continuation.
 */
public final class HotContentTransactionWrapper implements l_2 {
    public final OnlineHotContentDao dao;
    public final List items;
    public final OnlineHotContentResponseType type;

    /**
     * The list is declared as an ArrayList in the constructor, but the field stores it as a List.
     */
    public HotContentTransactionWrapper(OnlineHotContentDao onlineHotContentDao, OnlineHotContentResponseType onlineHotContentResponseType, ArrayList list) {
        this.dao = onlineHotContentDao;
        this.type = onlineHotContentResponseType;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        // The type chooses which group of hot content the items are synced under.
        return OnlineHotContentSaver.doSyncByType(this.dao, this.type, this.items, (d_2) p1);
    }
}
