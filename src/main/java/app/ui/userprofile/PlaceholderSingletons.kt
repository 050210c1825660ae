/*
 * Holds two shared lazy-list item lambdas: a skeleton placeholder row and a bold section title.
 * Because they are properties of an object, each lambda is created once, and the same instances
 * can be passed to repeated item() calls without allocating new ones.
 */
package app.ui.userprofile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.report.SkeletonRow as skeletonRow
import mu.cluster.app.R

object PlaceholderSingletons {
  /**
   * Each item draws one skeleton row followed by a 16dp spacer, so repeated items stack with even
   * gaps between them. The padding is horizontal only.
   */
  val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
      skeletonRow()
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * The title is resolved from string resources at composition, so it follows the device locale.
   * The 16dp padding applies on every side.
   */
  val publishedHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
      Text(
        text = stringResource(R.string.published_the_worlds),
        color = EventColors.textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
      )
    }
  }
}
