package app.data.dao;

public final class AccountAuthProviderDeleteQuery extends h5.f0_2 {
  public AccountAuthProviderDeleteQuery(h5.y_2 database) {
    super(database);
  }

  @Override
  public String b() {
    // Without a WHERE clause this removes every row in the table.
    final String query = "DELETE FROM account_auth_provider";
    return query;
  }
}
