package app.likedusers

import c1.a_2
import d0.y1_2
import u0.i_2

/**
 * Holds the shared composable lambda passed as ClusterAppBar content; it draws nothing.
 */
internal object ClusterAppBarComposables {
    /**
     * The lambda draws nothing and only calls v() when (changed and 0x51) is 16 and s() returns
     * true.
     */
    val clusterAppBar: a_2 = a_2(
        1780397763,
        { _: y1_2, composer: i_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.s()) {
                composer.v()
            }
        },
        false,
    )
}
