/*
 * A Function1 that takes a continuation and passes the stored DAO and content list to
 * PririDorSaver.doSync, then returns whatever that call returns.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list for a later PririDorSaver.doSync call made when invoked.
 */
public final class SectionContentReplaceTransaction implements Function1 {
    public final List contents;
    public final PririDorDao dao;

    public SectionContentReplaceTransaction(PririDorDao pririDorDao, List arrayList) {
        this.dao = pririDorDao;
        this.contents = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        PririDorDao pririDorDao = this.dao;
        // A null DAO throws NullPointerException here, before the save starts. An argument that is
        // not a Continuation fails the cast on the next line.
        pririDorDao.getClass();
        return PririDorSaver.doSync(pririDorDao, this.contents, (Continuation) obj);
    }
}
