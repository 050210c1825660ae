/*
 * Builds the publish editor screen as one LazyColumn of items, all fed from the same
 * EditorState.Edit, with every edit reported only through the callbacks passed in. Two crop
 * launchers, one for the picker and one for the gallery, send a cropped file to onUpdateThumbnail
 * or a failure to onCroppedError. Remembered holders link items together: offset goes to
 * WorldNameItem and DescriptionItem, and scrollState goes to the description label and
 * DescriptionFieldItem. A single ScrollState and coroutine scope serve both input items. A helper
 * maps a category value string to its localized label.
 */
package app.jaltavex.ui

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.report.rememberCropFromGallery
import app.report.rememberCropFromPicker
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.ui.common.CroppedFile
import com.yalantis.ucrop.UCrop
import mu.cluster.api.models.PostPublishCraftPayload
import mu.cluster.app.R
import cluster.app.ui.worldcraftpublish.PublishState as EditorState
import cluster.app.ui.worldcraftpublish.PublishType

@Composable
fun JaltaVexPublishContent(
    modifier: Modifier = Modifier,
    uiState: EditorState.Edit,
    onUpdateName: (String) -> Unit,
    onUpdateCategory: (String) -> Unit,
    onUpdateDescription: (String) -> Unit,
    onUpdateThumbnail: (CroppedFile) -> Unit,
    onUpdateAllowEvent: (Boolean) -> Unit,
    onCroppedError: (Throwable) -> Unit,
) {
    // Crop settings: 16:9 thumbnails saved as PNG
    val pickerOptions = UCrop.Options().apply {
        // The aspect ratio is fixed at 16:9 with free-style cropping turned off, so crops from
        // this launcher keep that ratio, and the files are written as PNG.
        withAspectRatio(16.0f, 9.0f)
        setFreeStyleCropEnabled(false)
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        setHideBottomControls(true)
    }
    val croppedCallback = rememberCropFromPicker(pickerOptions, onResult = onUpdateThumbnail, onError = onCroppedError)
    // This is a separate Options object with the same settings, used for the gallery launcher.
    // Change both blocks together to keep the two image sources consistent.
    val galleryOptions = UCrop.Options().apply {
        withAspectRatio(16.0f, 9.0f)
        setFreeStyleCropEnabled(false)
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        setHideBottomControls(true)
    }
    val galleryCallback = rememberCropFromGallery(galleryOptions, onResult = onUpdateThumbnail, onError = onCroppedError)
    // remember keeps these holders across recompositions but not after this composable leaves
    // composition. expanded starts false and is handed to WorldPublishDropdownItem.
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val fieldScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Both float holders start at 0f. The description label overwrites scrollState with its
    // measured height.
    val offset = remember { mutableStateOf(0f) }
    val scrollState = remember { mutableStateOf(0f) }

    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The overwrite notice and its 24 dp gap appear only for PublishType.Update. For a new
            // publish, every item below sits two positions higher.
            if (uiState.publishType is PublishType.Update) {
                item { ScreenLambdas.overwriteItemLambda(this, currentComposer, 0) }
                item { ScreenLambdas.spacer24Lambda(this, currentComposer, 0) }
            }
            // Each of these helpers returns content that is then invoked with the item's
            // LazyItemScope as receiver through (this).
            item { TitleItemContent(uiState)(this) }
            item { ScreenLambdas.spacer8Lambda(this, currentComposer, 0) }
            item { ImagePickerItem(context, croppedCallback, galleryCallback)(this) }
            item { ScreenLambdas.spacer24bLambda(this, currentComposer, 0) }
            item { WorldNameItem(offset)(this) }
            item { ScreenLambdas.spacer8bLambda(this, currentComposer, 0) }
            // DescriptionItem and DescriptionFieldItem receive the same fieldScrollState and
            // coroutineScope, so both work on one ScrollState.
            item { DescriptionItem(uiState, onUpdateName, coroutineScope, fieldScrollState, offset)(this) }
            item { ScreenLambdas.spacer8cLambda(this, currentComposer, 0) }
            item { PortraitWidthSizeBox { TitleCountText(uiState)(this) } }
            item { ScreenLambdas.spacer8dLambda(this, currentComposer, 0) }
            item { ScreenLambdas.categoryLabelItemLambda(this, currentComposer, 0) }
            item { WorldPublishDropdownItem(context, expanded, onUpdateCategory, uiState)(this) }
            item { ScreenLambdas.spacer24dLambda(this, currentComposer, 0) }
            // The label's measured height lands in scrollState, which DescriptionFieldItem
            // receives two items later.
            item { DescriptionItemContent(scrollState) }
            item { ScreenLambdas.spacer8eLambda(this, currentComposer, 0) }
            item { DescriptionFieldItem(uiState, onUpdateDescription, coroutineScope, fieldScrollState, scrollState)(this) }
            item { ScreenLambdas.spacer8fLambda(this, currentComposer, 0) }
            item { CharacterCountItem(uiState)(this) }
            item { ScreenLambdas.spacer8gLambda(this, currentComposer, 0) }
            // The allow-all block is the last item and supplies its own 16 dp and 32 dp spacing.
            item { AllowAllItemContent(uiState, onUpdateAllowEvent) }
        }
    }
}

/**
 * Finds the Category whose value string equals value and returns its localized label; for example,
 * Category.GAME's value gives the category_game string. A value that matches no constant makes
 * find return null, which falls to the else branch and throws IllegalArgumentException. Callers
 * must therefore pass only Category values.
 */
fun getCategoryLabel(context: Context, value: String): String {
    return when (PostPublishCraftPayload.Category.values().find { it.value == value }) {
        PostPublishCraftPayload.Category.SOCIAL -> context.getString(R.string.category_social)
        PostPublishCraftPayload.Category.GAME -> context.getString(R.string.category_game)
        PostPublishCraftPayload.Category.ART -> context.getString(R.string.category_art)
        else -> throw IllegalArgumentException("unknown enum value: $value")
    }
}
