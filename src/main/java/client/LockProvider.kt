/*
 * Declares one method that makes a guard object from a given lock.
 */
package client

import bi.l_2
import qh.j_2

interface LockProvider {

  fun createGuard(lock: l_2): j_2.a_2

}
