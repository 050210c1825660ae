/*
 * Extends r0_2 with one accessor that returns a settings object.
 */
package client

import lh.r0_2
import rh.v_2

interface RequestContext : r0_2 {

  fun getSettings(): v_2

}
