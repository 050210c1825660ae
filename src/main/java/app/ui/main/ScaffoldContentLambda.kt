/*
 * Lays out the space-listing scaffold body as a padded column. It shows a space preview drawn from
 * the listing, then a divider between two 16 dp spacers, then an entry section whose click runs
 * the retry callback.
 */
package app.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import mu.cluster.app.ui.photolist.Listing.SpaceListing
import app.avatar.EntrySection
import app.avatar.drawSpacePreview
import app.report.AppColors
import androidx.compose.foundation.layout.navigationBarsPadding
import kotlin.jvm.internal.Lambda

class ScaffoldContentLambda(
    private val paddingValues: PaddingValues,
    private val homeState: SpaceListing,
    private val onRetry: () -> Unit,
) : Lambda<Unit>(3),
    @Composable (PaddingValues, Composer?, Int) -> Unit {

  @Composable
  override fun invoke(
      padding: PaddingValues,
      composer: Composer?,
      changedFlags: Int,
  ) {
    // Padding stacks in order: 16 dp on every side, then the bottom inset of the paddingValues
    // captured at construction, then the navigation-bar insets. The bottom inset comes from the
    // captured paddingValues, not from the padding argument given to invoke.
    Column(
        modifier = (
            Modifier.padding(16.dp)
                .padding(bottom = paddingValues.calculateBottomPadding())
        ).navigationBarsPadding()
    ) {
      drawSpacePreview(
          spacePreEnterInfo = homeState
      )

      Spacer(modifier = Modifier.height(16.dp))

      HorizontalDivider(color = AppColors.dividerColor)

      Spacer(modifier = Modifier.height(16.dp))

      EntrySection(
          metaInfo = homeState.worldMetaInfo,
          onClick = onRetry
      )
    }
  }
}
