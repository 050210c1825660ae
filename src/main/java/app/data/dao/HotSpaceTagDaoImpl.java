package app.data.dao;

import java.util.List;

import c5.b_2;
import app.support.b0_2;
import app.support.d0_2;
import app.support.o_2;
import app.support.y_2;
import ig.n_2;
import m5.f_2;
import mg.d_2;
import mu.cluster.app.data.db.converter.HotSpaceTagLangConverter;
import mu.cluster.app.data.db.entity.HotSpaceTagEntity;
import qj.y0_2;

/**
 * Stores hot space tags, replacing rows whose key already exists, and exposes them ordered by
 * sort_no.
 */
public final class HotSpaceTagDaoImpl extends HotSpaceTagDao {
    public final y_2 database;
    public final o_2 insertAdapter;
    public final HotSpaceTagLangConverter langConverter = new HotSpaceTagLangConverter();
    public final DeleteAll deleteAdapter;
    public HotSpaceTagDaoImpl(y_2 sqlQuery) {
        this.database = sqlQuery;
        this.insertAdapter = new o_2(sqlQuery) {
            @Override
            public final String b() {
                // OR REPLACE makes a reinsert of an existing key overwrite that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `hot_space_tag` (`master_id`,`tag`,`lang`,`sort_no`) VALUES (?,?,?,?)";
            }

            @Override
            public final void d(f_2 statement, Object o1) {
                final HotSpaceTagEntity entity = (HotSpaceTagEntity) o1;
                if (entity.getMasterId() == null) {
                    statement.f0(1);
                } else {
                    statement.q(1, entity.getMasterId());
                }
                if (entity.getTag() == null) {
                    statement.f0(2);
                } else {
                    statement.q(2, entity.getTag());
                }
                final String _tmp;
                // lang is stored in converted string form. A null conversion is stored as NULL.
                _tmp = langConverter.from(entity.getLang());
                if (_tmp == null) {
                    statement.f0(3);
                } else {
                    statement.q(3, _tmp);
                }
                statement.H(4, entity.getSortNo());
            }
        };
        this.deleteAdapter = new DeleteAll(sqlQuery);
    }

    @Override
    public final Object insertArray(HotSpaceTagEntity[] tags,
            SuspendContinuation $completion) {
        // The array insert and the delete run through b_2.i on this database. The list insert uses
        // b0_2.b instead.
        return b_2.i(database, new HotSpaceTagInsertTask(this, tags), $completion);
    }

    @Override
    public final Object deleteAll(SuspendContinuation $completion) {
        return b_2.i(database, new DeleteAllCallable(this), $completion);
    }

    @Override
    public final Object insertList(List<HotSpaceTagEntity> list, d_2<? super n_2> $completion) {
        return b0_2.b(database, new CoroutineBlockInvoker(this, list), $completion);
    }

    @Override
    public final y0_2 observeAll() {
        // The result is watched through the hot_space_tag table name, so writes to that table
        // refresh it. The order keeps the list stable by sort_no.
        final String _sql = "SELECT * FROM hot_space_tag ORDER BY sort_no ASC";
        final d0_2 _statement = d0_2.h(0, _sql);
        return b_2.g(database, false, new String[]{
                "hot_space_tag"
        }, new HotSpaceTagListQuery(this, _statement));
    }
}
