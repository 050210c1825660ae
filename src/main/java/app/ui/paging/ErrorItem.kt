package app.ui.paging

import androidx.compose.foundation.lazy.LazyListScope
import app.report.ErrorState

/** A list's first page failed to load: the error state fills the list as its only item. */
fun LazyListScope.errorItem() {
    // ErrorState is used with its default arguments here; the creation sheet passes fullWidth =
    // false instead.
    item { ErrorState() }
}
