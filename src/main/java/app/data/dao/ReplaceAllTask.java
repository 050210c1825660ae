package app.data.dao;

import java.util.List;

/**
 * Holds the entity list for a later OnlineHotContentSaver.doSyncSpaces call.
 */
public final class ReplaceAllTask implements vg.l_2 {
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
        // Throws NullPointerException early if the DAO is null.
        dao.getClass();
        return OnlineHotContentSaver.doSyncSpaces(dao, list, (mg.d_2) continuation);
    }
}
