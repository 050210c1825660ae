package com.google.protobuf;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binding helper that the DAO insert adapters share: binds SQL NULL to four consecutive
 * parameters, used where an embedded object is absent and its columns are stored as null.
 */
public final class r_2 {
    private r_2() {
    }

    public static void e(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }
}
