package mu.cluster.app.ui.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.photolist.PhotoLocationAddress as PhotoInfoItem

/**
 * Generates a composable lambda function for a photo info item.
 *
 * @param modifier Composable modifier.
 * @param photo Photo information.
 */
class PhotoListComposableLambda(
    private val modifier: Modifier,
    private val photo: PhotoListItem.PhotoContent.PhotoLocation.LocationOwner,
) : @Composable () -> Unit {

    /**
     * Composable render function.
     */
    @Composable
    override fun invoke() {
        // Wrapping the call in a class keeps the same modifier and photo captured per instance, so
        // the lambda can be passed where a composable content slot is expected.
        PhotoInfoItem(
            modifier = modifier,
            address = photo
        )
    }
}
