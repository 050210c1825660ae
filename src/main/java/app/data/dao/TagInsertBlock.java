package app.data.dao;

import java.util.List;

import mg.d_2;
import vg.l_2;

/**
 * Callback that runs the tag insert for owner through
 * AccountAuthProviderDaoBase.applyInTransaction.
 */
public final class TagInsertBlock implements l_2 {
    public final AccountAuthProviderDao owner;
    public final List tags;
    public TagInsertBlock(AccountAuthProviderDao owner, List tags) {
        this.owner = owner;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object o) {
        // The single argument is the continuation passed on unchanged.
        final d_2 continuation = (d_2) o;
        return AccountAuthProviderDaoBase.applyInTransaction(owner, tags, continuation);
    }
}
