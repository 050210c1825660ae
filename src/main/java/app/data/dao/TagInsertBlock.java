/*
 * Wraps a list insert as the Function1 that takes a Continuation: invoke casts its argument and
 * passes it, with the stored owner and tags, to AccountAuthProviderDaoBase.applyInTransaction,
 * returning that call's result.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;


public final class TagInsertBlock implements Function1 {
    public final AccountAuthProviderDao owner;
    public final List tags;
    public TagInsertBlock(AccountAuthProviderDao owner, List tags) {
        this.owner = owner;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object o) {
        final Continuation continuation = (Continuation) o;
        return AccountAuthProviderDaoBase.applyInTransaction(owner, tags, continuation);
    }
}
