package app.ui.listitem

import c1.a_2
import e0.b_2
import u0.i_2

/**
 * Holds the shared composable lambda for a list item that shows the loading box.
 */
internal object ListItemComposables {
    val itemContent: a_2 = a_2(
        -1033170323,
        { _: b_2, composer: i_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                // LoadingBox gets a null first argument, and the trailing 1 is passed as the final
                // argument.
                LoadingBox(null, composer, 0, 1)
            }
        },
        false,
    )
}
