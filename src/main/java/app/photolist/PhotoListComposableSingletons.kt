/*
 * Holds two composable lambdas that are built once and reused on every call, not rebuilt at each
 * recomposition. The first draws a listing item inside a lazy list. The second fills its parent
 * with a box holding two gradient scrims, one pinned to the top edge and one to the bottom edge.
 */
package app.photolist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.GradientScrimColor
import mu.cluster.app.ui.photolist.ListingItem

object PhotoListComposableSingletons {
  val photoListItemLambda: @Composable LazyItemScope.() -> Unit = {
    ListingItem()
  }

  // Fades the top and bottom edges of the screen.
  val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
      // The top scrim is 112dp tall and runs from GradientScrimColor at the top edge to
      // transparent further down.
      Box(
        modifier = Modifier.fillMaxWidth().height(112.dp).align(Alignment.TopCenter)
          .background(Brush.verticalGradient(listOf(GradientScrimColor, Color.Transparent)))
      )
      // The bottom scrim is shorter, at 80dp, and lists its colours in reverse order, so the solid
      // colour sits on the bottom edge.
      Box(
        modifier = Modifier.fillMaxWidth().height(80.dp).align(Alignment.BottomCenter)
          .background(Brush.verticalGradient(listOf(Color.Transparent, GradientScrimColor)))
      )
    }
  }
}
