/*
 * Assembles the world edit form as a lazy list and provides the shared dropdown field and label
 * helpers it relies on. WorldEditScreen creates two crop launchers, one per image source. Both
 * report a cropped file to onUploadImage or an error to onCroppedError. It also keeps separate
 * open flags for the privacy and category menus. The list alternates fixed content from
 * WorldEditStaticContent with sections built from the edit state and callbacks. The label
 * functions turn enum constants or raw strings into localized text for titles and options.
 */
package app.worldedit.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.app.ui.worldedit.WorldEditState
import mu.cluster.app.R
import com.yalantis.ucrop.UCrop
import app.ui.common.CroppedFile
import androidx.compose.material3.DropdownMenu as AppDropdownMenu
import app.report.AppColors.border as FieldBorderColor
import app.report.AppColors.IconTint as IconTintColor
import app.report.rememberCropFromGallery
import app.report.rememberCropFromPicker

@Composable
fun WorldEditScreen(innerPadding: PaddingValues, uiState: WorldEditState.Edit, onUpdatePrivacyType: (PatchWorldPayload.PrivacyType) -> Unit, onUpdateName: (String) -> Unit, onUpdateCategory: (PatchWorldPayload.Category) -> Unit, onUpdateDescription: (String) -> Unit, onUploadImage: (CroppedFile) -> Unit, onUpdateAllowEvent: (Boolean) -> Unit, onCroppedError: (Throwable) -> Unit) {
    // The gallery and picker crops use identical options: a fixed 16:9 frame, no free-form
    // resizing, PNG output and hidden bottom controls. Both paths therefore yield images shaped
    // for the 16:9 preview.
    val imageCropGallery = rememberCropFromGallery(UCrop.Options().apply {
        withAspectRatio(16f, 9f)
        setFreeStyleCropEnabled(false)
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        setHideBottomControls(true)
    }, onUploadImage, onCroppedError)
    val imageCropPicker = rememberCropFromPicker(UCrop.Options().apply {
        withAspectRatio(16f, 9f)
        setFreeStyleCropEnabled(false)
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        setHideBottomControls(true)
    }, onUploadImage, onCroppedError)
    // Each menu has its own flag, so opening one leaves the other closed. remember keeps the flags
    // across recompositions but not across configuration changes.
    val privacyMenuExpanded = remember { mutableStateOf(false) }
    val categoryMenuExpanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxWidth(), contentPadding = PaddingValues(16.dp)) {
        item { PrivacySectionItem(uiState, context, onUpdatePrivacyType, privacyMenuExpanded) }
        item(content = WorldEditStaticContent.beforeImageSection)
        // This section receives both crop launchers. It and the sections below return content that
        // is then invoked with the LazyItemScope.
        item { WorldEditItemContent2(uiState, context, imageCropPicker, imageCropGallery)(this) }
        item(content = WorldEditStaticContent.beforeNameSection)
        item { DescriptionSection(onUpdateName, uiState)(this) }
        item(content = WorldEditStaticContent.beforeCategorySection)
        item { CategorySection(uiState, context, onUpdateCategory, categoryMenuExpanded)(this) }
        item(content = WorldEditStaticContent.beforeDescriptionSection)
        item { NoteSection(onUpdateDescription, uiState)(this) }
        item(content = WorldEditStaticContent.beforeAllowEventSection)
        // Unlike the sections above, this result is invoked without passing the item scope.
        item { WorldEditItemContent(onUpdateAllowEvent, uiState).apply { invoke() } }
    }
}

/**
 * Generic over the option key so the privacy and category enums share one field. options maps each
 * key to its display text, and onSelect receives the chosen key.
 */
@Composable
fun <T> CategoryDropdownField(onClick: () -> Unit, title: String, isExposed: Boolean, onDismissRequest: () -> Unit, options: Map<T, String>, onSelect: (T) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().border(1.dp, FieldBorderColor, RoundedCornerShape(8.dp)).height(44.dp).clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W300)
        Image(painter = painterResource(R.drawable.ic_drop_down_outlined), contentDescription = null, modifier = Modifier.size(16.dp), colorFilter = ColorFilter.tint(IconTintColor))
        // Only isExposed decides whether the menu shows, and clicking the row merely runs onClick.
        // onDismissRequest goes both to the menu and to ClusterDropdownContent.
        AppDropdownMenu(isExposed, onDismissRequest) {
            // The unchecked casts widen T to Any for ClusterDropdownContent. Erasure means no
            // runtime check occurs, so onSelect must only ever be handed keys taken from options.
            @Suppress("UNCHECKED_CAST") ClusterDropdownContent(options as Map<Any, String>, onSelect as (Any) -> Unit, onDismissRequest).run { invoke() }
        }
    }
}

/**
 * The when covers all three categories without an else, so adding a Category constant makes this
 * stop compiling until it gets a label.
 */
fun getCategoryLabel(category: PatchWorldPayload.Category, context: Context): String = when (category) {
    PatchWorldPayload.Category.SOCIAL -> context.getString(R.string.category_social)
    PatchWorldPayload.Category.GAME -> context.getString(R.string.category_game)
    PatchWorldPayload.Category.ART -> context.getString(R.string.category_art)
}
fun getPrivacyLabel(context: Context, value: String): String {
    // Matching is done against the response enum's values, so a PatchWorldPayload value only gets
    // a label if the same string exists in LantaDexResponse.PrivacyType.
    val privacyType = LantaDexResponse.PrivacyType.values().firstOrNull { it.value == value }
    return when (privacyType) {
        LantaDexResponse.PrivacyType.PUBLIC -> context.getString(R.string.world_label_public)
        LantaDexResponse.PrivacyType.UNLISTED -> context.getString(R.string.unlisted_label)
        LantaDexResponse.PrivacyType.PRIVATE -> context.getString(R.string.world_label_private)
        // An unmatched value produces an empty title or option label rather than an exception.
        null -> ""
    }
}
