/*
 * Forwards lock and unlock to a wrapped Lock, which is a new ReentrantLock by default.
 */
package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockAdapter(
    private val lock: Lock = ReentrantLock()
) : LockHandle {

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }

}
