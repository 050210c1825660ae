/*
 * Looks up auth provider rows for the fixed account id 1L through the repository's DAO.
 */
package cluster.app.data.repository

class AccountAuthProvidersFetch(private val repository: AccountRepository) {
    suspend fun fetch() = repository.accountAuthProviderDao.getByAccountId(1L)
}
