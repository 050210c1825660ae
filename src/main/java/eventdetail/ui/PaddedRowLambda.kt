package eventdetail.ui

import androidx.compose.foundation.layout.PaddingValues as q1_2
import mu.cluster.app.ui.photolist.Listing
import app.avatar.PreEnterCard

class PaddedRowLambda(
    val padding: q1_2,
    val listing: Listing.EventListing,
    val onClick: () -> Unit
) : (q1_2, u0.i_2, Int) -> Unit {
    override fun invoke(innerPadding: q1_2, composer: u0.i_2, changed: Int) {
        // When nothing relevant changed and the composer may skip, the previous output is reused
        // instead of drawing the card again.
        if ((changed and 0x51) == 0x10 && composer.s()) {
            composer.v()
        } else {
            // bottom inset comes from the captured padding, not from the slot argument
            PreEnterCard(
                b3.l_2.m(
                    androidx.compose.foundation.layout.f_2.j(
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.b, 16f),
                        0.0f,
                        0.0f,
                        0.0f,
                        padding.a(),
                        7
                    )
                ),
                listing,
                onClick,
                composer,
                64,
                0
            )
        }
    }
}
