package mu.cluster.app.ui.photolist

import f0.n_2
import u0.o3_2

class IsOffsetVisiblePredicate(
    private val offsetState: o3_2<Float>,
) : (n_2) -> Boolean {
    /**
     * Adds the low 32 bits to the current offset, e.g. offset 10 with -30 gives -20, so false.
     */
    override fun invoke(it: n_2): Boolean {
        // low 32 bits of the packed offset
        return (offsetState.value + (it.c() and 0xffffffffL).toInt()) >= 0f
    }
}
