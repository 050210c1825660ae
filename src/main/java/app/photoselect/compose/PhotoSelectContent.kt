/*
 * Renders the photo picker from PhotosState: a spinner while it is loading, then a paged grid. The
 * selection is stored as a grid position in remembered state. Each cell derives its own selected
 * flag from that position, and an effect keyed on the flag reports the photo once, when the cell
 * becomes selected. Refresh errors from paging are forwarded to the caller rather than shown here.
 */
package app.photoselect.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.photoselect.Photo
import app.photoselect.PhotosState
import coil.compose.AsyncImage

/**
 * The photo picker: a close button and a three-column grid of the user's photos; tapping a photo
 * selects it and reports it through [onPhotoSelected]. Paging load errors go to [onError].
 */
@Composable
fun PhotoSelectContent(
    state: PhotosState,
    onOpenDestination: () -> Unit,
    onPhotoSelected: (Photo) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // statusBarsPadding keeps the close button below the status bar.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        IconButton(onClick = onOpenDestination) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        // Loading fills the remaining space with a centered spinner; ContentIsReady shows the
        // grid.
        when (state) {
            is PhotosState.Loading -> Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            is PhotosState.ContentIsReady -> {
                // The photos are collected as lazy paging items, so pages load while the grid
                // scrolls.
                val photos = state.photosPagingFlow.collectAsLazyPagingItems()
                val refresh = photos.loadState.refresh
                // Keyed on the refresh state, so an error is reported once for each change to it,
                // not on every recomposition.
                LaunchedEffect(refresh) {
                    if (refresh is LoadState.Error) onError(refresh.error)
                }
                // No photo is selected until the user taps one.
                val selectedIndex = remember { mutableIntStateOf(-1) }
                // Three fixed columns; each cell is square because of PhotoSelectItem's aspect
                // ratio.
                LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                    // The item count includes positions not yet loaded; reading photos[index] asks
                    // paging to load around that position.
                    items(photos.itemCount) { index ->
                        val item = photos[index]
                        // Recomputed when the selected index changes. Example: with cell 1
                        // selected, tapping cell 4 sets the index to 4, so cell 4 turns true and
                        // cell 1 turns false.
                        val selected by remember(selectedIndex.intValue) {
                            derivedStateOf { index == selectedIndex.intValue }
                        }
                        // A position whose data is not loaded yet (null) draws nothing until it
                        // arrives.
                        item?.let {
                            // A tap only stores the position; the photo is reported by the effect
                            // below.
                            PhotoSelectItem(photo = it, selected = selected) { selectedIndex.intValue = index }
                            // Runs when selected changes. Tapping the photo that is already
                            // selected leaves it true, so the photo is not reported again; a cell
                            // that loses the selection runs the effect but reports nothing.
                            LaunchedEffect(selected) {
                                if (selected) onPhotoSelected(it)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** One square thumbnail; the selected one is outlined. */
@Composable
fun PhotoSelectItem(photo: Photo, selected: Boolean, onClick: () -> Unit) {
    // The white 2dp outline is added only for the selected photo.
    val outline = if (selected) Modifier.border(2.dp, Color.White) else Modifier
    // Crop fills the square cell without stretching the thumbnail; the whole image is the tap
    // target.
    AsyncImage(
        model = photo.thumbnailUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).then(outline).clickable(onClick = onClick),
    )
}
