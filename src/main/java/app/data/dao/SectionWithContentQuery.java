/*
 * Loads sections together with their related content lists inside one transaction. Two passes are
 * made over a single cursor. The first pass records each distinct section id as a key mapped to an
 * empty list. The DAO's relationship fetch then fills those lists, and the second pass builds one
 * SectionWithContent per row. The query is released only in finalize, so repeated calls reuse it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.SectionContentEntity;
import mu.cluster.app.data.db.entity.SectionEntity;
import mu.cluster.app.data.db.entity.SectionWithContent;

public final class SectionWithContentQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final SectionDaoImpl dao;

    public SectionWithContentQuery(SectionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        // The transaction covers both the section read and the relationship fetch, so both see the
        // same database state. It ends in the outer finally, after the cursor has closed.
        final RoomDatabase _db = this.dao.__db;
        _db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(_db, query, true);
            try {
                // Indexes are resolved once. A missing column among the eight makes
                // getColumnIndexOrThrow throw before any row is read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_number");
                final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_type");
                final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "section_type");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
                // Maps each section id to the list that will hold its content. Keys are added in
                // the first pass, and the values are filled by the DAO's fetch.
                final androidx.collection.ArrayMap<String, ArrayList<SectionContentEntity>> _collectionSubSectionContentList = new androidx.collection.ArrayMap<>();
                while (_cursor.moveToNext()) {
                    final String _key;
                    // The id is read without a null check, and the result is used directly as the
                    // map key.
                    _key = _cursor.getString(_cursorIndexOfId);
                    // Duplicate ids share one list. For example, two rows with id "a" both later
                    // receive the same list instance.
                    if (_collectionSubSectionContentList.get(_key) == null) {
                        _collectionSubSectionContentList.put(_key, new ArrayList<SectionContentEntity>());
                    }
                }
                // Rewinds to before the first row so the second loop starts again at row 0.
                // Without this, the second loop would find the cursor exhausted and return an
                // empty result.
                _cursor.moveToPosition(-1);
                // This must run after all keys are collected and before rows are mapped, because
                // it fills the per-id lists in place.
                this.dao.__fetchRelationshipSectionContentAsappMuClusterAppDataDbDaoSectionContentEntity(_collectionSubSectionContentList);
                final List<SectionWithContent> _result = new ArrayList<SectionWithContent>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final SectionEntity _tmpSubSection;
                    // The section is null only when all eight section columns are NULL. Otherwise
                    // it is built from whatever columns are present.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSortNumber) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfSectionType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfDeepLink))) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpSortNumber;
                        // sort_number is read with getInt and no null check, so a NULL value
                        // becomes 0.
                        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
                        final String _tmpPageType;
                        if (_cursor.isNull(_cursorIndexOfPageType)) {
                            _tmpPageType = null;
                        } else {
                            _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
                        }
                        final String _tmpSectionType;
                        if (_cursor.isNull(_cursorIndexOfSectionType)) {
                            _tmpSectionType = null;
                        } else {
                            _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubTitle;
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpDeepLink;
                        if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                            _tmpDeepLink = null;
                        } else {
                            _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                        }
                        _tmpSubSection = new SectionEntity(_tmpId,_tmpSortNumber,_tmpPageType,_tmpSectionType,_tmpTitle,_tmpSubTitle,_tmpUrl,_tmpDeepLink);
                    }  else  {
                        _tmpSubSection = null;
                    }
                    final ArrayList<SectionContentEntity> _tmpSubSectionContentList;
                    final String _tmpKey;
                    // The content list is looked up again by id. If the id is missing from the
                    // map, a fresh empty list is used, so the content passed to SectionWithContent
                    // is never null.
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    _tmpSubSectionContentList = _collectionSubSectionContentList.get(_tmpKey);
                    final List<SectionContentEntity> _tmpSubSectionContentListCollection;
                    if (_tmpSubSectionContentList != null) {
                        _tmpSubSectionContentListCollection = _tmpSubSectionContentList;
                    }  else  {
                        _tmpSubSectionContentListCollection = new ArrayList<SectionContentEntity>();
                    }
                    _result.add(new SectionWithContent(_tmpSubSection,_tmpSubSectionContentListCollection));
                }
                // The transaction is marked successful only after every row has been mapped. An
                // exception skips this line, and endTransaction then rolls back.
                _db.setTransactionSuccessful();
                return _result;
            }  finally {
                _cursor.close();
            }
        }  finally {
            _db.endTransaction();
        }
    }
}
