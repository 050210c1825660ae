/*
 * A LockHandle whose lock and unlock calls do nothing.
 */
package locks

object NoOpLock : LockHandle {

  override fun lock() {
    // no-op
  }

  override fun unlock() {
    // no-op
  }

}
