package gesture

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** A nested-scroll connection that consumes nothing, used where no gesture handling is wanted. */
object NoOpNestedScrollConnection : NestedScrollConnection
