/*
 * Wraps a HotSpaceTagDaoImpl and a list as a one-argument function. When it is called with a
 * coroutine continuation, it passes all three to HotSpaceTagDao.insertList and returns that call's
 * result.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;


public final class CoroutineBlockInvoker implements Function1 {
    public final HotSpaceTagDaoImpl dao;
    public final List list;

    public CoroutineBlockInvoker(HotSpaceTagDaoImpl hotSpaceTagDaoImpl, List list) {
        this.dao = hotSpaceTagDaoImpl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        HotSpaceTagDaoImpl hotSpaceTagDaoImpl = this.dao;
        return HotSpaceTagDao.insertList(hotSpaceTagDaoImpl, this.list, (Continuation) obj);
    }
}
