package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Layout of the version footer that showScaffoldWithTitle draws over its app bar: the whole bar width,
 * with the one-line footer text centred in it.
 */
fun Modifier.footerModifier(): Modifier = this.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
