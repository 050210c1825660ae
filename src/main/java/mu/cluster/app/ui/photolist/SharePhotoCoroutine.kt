/*
 * Shares a post's photo. It first records an analytics event and then marks the listing as
 * processing. Next it downloads the image through a source built from the dispatcher and clears
 * the processing mark. Finally it emits a Share event with the file path and a localized caption
 * from a separate coroutine.
 */
package mu.cluster.app.ui.photolist

import app.analytics2.AnalyticsScreen
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.common.ImageFormat
import app.ui.common.ImageSourceFactory
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.photolist.PhotoListViewModel.Event

/**
 * Emits Share event with the given post's photo.
 */
internal suspend fun PhotoListViewModel.sharePhoto(
  post: PhotoListItem.PhotoContent,
  context: Context,
  shareParams: coil.ImageLoader,
) {
  panamaTracker.trackPhotoShared(AnalyticsScreen.PHOTO_LIST)
  val contentType = post.shareImageContentType
  // When the share content type is not an ImageFormatBase, the function returns right after
  // tracking and never touches the processing flag.
  if (contentType !is ImageFormat.ImageFormatBase) return

  mutableListingUiState.value = mutableListingUiState.value.copy(detailPhotoProcessing = true)

  val text = context.getString(R.string.share_photo_post_word)
  val imageSource = checkNotNull(dispatcher).createImageSource(context, shareParams)
  val shareImageFile = imageSource
    .download(
      imageUrl = post.originalUrl,
      diskCacheKey = post.shareImageDiskCacheKey,
      destination = post.photoId,
      allowedSourceType = contentType,
    )

  mutableListingUiState.value = mutableListingUiState.value.copy(detailPhotoProcessing = false)

  viewModelScope.launch(exceptionHandler) {
    // A null download result still emits Share, just with a null path.
    mutableEvents.emit(Event.Share(shareImageFile?.path, text))
  }
}
