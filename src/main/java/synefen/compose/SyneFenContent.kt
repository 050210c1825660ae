package synefen.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.report.OutlinedTextField
import app.report.rememberAsyncImagePainter
import app.report.rememberCropFromGallery
import app.ui.common.CroppedFile
import com.yalantis.ucrop.UCrop
import mu.cluster.app.ui.synefen.EditUiState

/**
 * The craft edit form: the thumbnail (tap to pick a new one from the gallery, cropped to 16:9) and
 * the name field, which shows its length against the limit and is marked when the name is invalid.
 * Both are locked while the craft is being saved.
 */
@Composable
fun SyneFenContent(
    updateEditingValues: (CroppedFile) -> Unit,
    updateName: (String) -> Unit,
    handleError: (Throwable) -> Unit,
    state: EditUiState.Edit,
    modifier: Modifier = Modifier,
) {
    // Same crop settings as the craft's other thumbnail editors: a 16:9 PNG.
    val cropFromGallery = rememberCropFromGallery(UCrop.Options().apply {
        // Same 16:9 as the thumbnail's aspectRatio below, so ContentScale.Crop has nothing left to
        // trim.
        withAspectRatio(16f, 9f)
        // With free-style off, the crop frame can't leave the fixed ratio.
        setFreeStyleCropEnabled(false)
        // PNG is lossless, so the cropped image isn't recompressed with loss.
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        // Hides uCrop's bottom control bar, leaving only the crop frame.
        setHideBottomControls(true)
    }, updateEditingValues, handleError)
    // verticalScroll comes before padding, so the padding scrolls with the content instead of
    // staying fixed.
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // While state.isUpdating, taps are ignored, so no new crop starts during a save.
        Image(
            painter = rememberAsyncImagePainter(state.thumbnailUri),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp))
                .clickable(enabled = !state.isUpdating) { cropFromGallery.launch("image/*") },
            contentScale = ContentScale.Crop,
        )
        // Spacer and padding are both 16 dp, so the gaps match.
        Spacer(Modifier.height(16.dp))
        // Input goes to updateName unchanged; the counter only shows length, and isNameInvalid
        // marks the error.
        OutlinedTextField(
            value = state.name,
            onValueChange = updateName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isUpdating,
            supportingText = { Text("${state.name.length} / ${state.nameMaxLength}") },
            isError = state.isNameInvalid,
            singleLine = true,
        )
    }
}
