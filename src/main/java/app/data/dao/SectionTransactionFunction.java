package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction block that hands the DAO, its list and the continuation to {@link TransactionExt#run}.
 */
public final class SectionTransactionFunction implements Function1 {
    public final WorldRankingDaoImpl dao;

    public final List sections;

    public SectionTransactionFunction(WorldRankingDaoImpl dao, List sections) {
        this.dao = dao;
        this.sections = sections;
    }

    /**
     * Casts the continuation and runs the section list through the transaction helper with this
     * DAO.
     */
    @Override
    public final Object invoke(Object continuation) {
        Continuation unwrap = (Continuation) continuation;
        return WorldRankingSaver.doSync(dao, this.sections, unwrap);
    }
}
