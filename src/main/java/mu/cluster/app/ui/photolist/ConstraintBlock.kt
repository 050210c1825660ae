/*
 * Fills the parent vertically and stretches the child horizontally from the parent's start to the
 * start of ref.
 */
package mu.cluster.app.ui.photolist

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(val ref: g_2) : (f_2) -> Unit {
    override fun invoke(cs_: f_2) {
        val cs = cs_.parent

        cs_.top.linkTo(cs.top)
        cs_.bottom.linkTo(cs.bottom)
        cs_.start.linkTo(cs.start)
        cs_.end.linkTo(ref.start)
        // fillToConstraints makes the width exactly the gap between the parent start and ref's
        // start, so ref must sit in the same layout.
        cs_.width = Dimension.fillToConstraints
    }
}
