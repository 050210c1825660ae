/*
 * Holds a DAO, a page type and the lists of sections and contents. When SectionDaoImpl.sync
 * invokes it inside withTransaction, it passes all four, with the continuation, to
 * SectionSaver.doSync.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SectionReplaceTransaction implements Function1 {
    public final List contents;
    public final String pageType;
    public final List sections;
    public final SectionDaoImpl dao;

    public SectionReplaceTransaction(SectionDaoImpl sectionDaoImpl, String str, List list, List list2) {
        this.dao = sectionDaoImpl;
        this.pageType = str;
        this.sections = list;
        this.contents = list2;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The fields are read into locals here and passed unchanged. The return value is whatever
        // doSync returns, which can be the coroutine suspension marker when the save suspends.
        SectionDaoImpl dao = this.dao;
        List list = this.sections;
        List list2 = this.contents;
        // The argument is cast to Continuation, so any other type throws ClassCastException here.
        return SectionSaver.doSync(dao, this.pageType, list, list2, (Continuation) continuation);
    }
}
