package app.data.dao

/**
 * DAO of the temporary database that declares no queries; TemporaryDatabase_Impl builds it
 * without a database reference.
 */
abstract class AccountDao2
