package app.data.dao;

import mu.cluster.app.data.db.entity.AccountEntity;

/**
 * Deletes an account row by its primary key alone; the other fields of the entity are ignored.
 */
public final class AccountDeletionAdapter extends h5.o_2 {
    @Override
    public final String b() {
        return "DELETE FROM `account` WHERE `account_id` = ?";
    }

    public AccountDeletionAdapter(h5.y_2 sqlQuery) {
        super(sqlQuery);
    }

    @Override
    public final void d(m5.f_2 sqliteStatement, Object accountEntity) {
        // Binds only account_id to the single placeholder of the DELETE statement.
        sqliteStatement.H(1, ((AccountEntity) accountEntity).getAccountId());
    }
}
