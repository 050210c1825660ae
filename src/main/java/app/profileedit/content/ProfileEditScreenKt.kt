/*
 * Builds a profile-edit form in Jetpack Compose as a lazy list whose item order sets the on-screen
 * order: spacers, labels, then sections for the achievement or photo, display name, achievement
 * title and bio, and finally a save button. State comes down through a single
 * ProfileEditState2.ContentReady value, and user actions go back up through plain callbacks. The
 * text-field composables keep their own copy of the typed text in remembered state and forward
 * each edit to the caller. The save button is enabled only when both validations pass and no
 * update is running.
 */
package app.profileedit.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.showUnselectedProfileTitle as AchievementTitle
import app.report.showAchievementTitle as AchievementTitleResId
import app.report.AppColors
import app.report.ClusterButton as ClusterTextButton
import androidx.compose.foundation.layout.PaddingValues
import app.report.OutlinedTextField
import app.report.UriImage as RemoteImage
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.profileedit.BioValidation
import mu.cluster.app.ui.profileedit.DisplayNameValidation
import mu.cluster.app.ui.profileedit.ProfileEdit as ProfileEditState
import mu.cluster.app.ui.profileedit.ProfileEditState2

@Composable
fun ProfileEditScreen(
    modifier: Modifier = Modifier,
    uiState: ProfileEditState2.ContentReady,
    onClickPhotoUpload: () -> Unit,
    onClickSave: () -> Unit,
    onClickSelectAchievement: () -> Unit,
    onDisplayNameInputChanged: (String) -> Unit,
    onBioInputChanged: (String) -> Unit
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        item(content = ProfileEditItems.SpacerItemLambda24)
        item(content = ProfileEditItems.EditIconTitleLambda)
        // The photo-upload callback is passed as the onSave parameter of
        // AchievementSectionContent.
        item {
            AchievementSectionContent(
                uiState = uiState,
                onSave = onClickPhotoUpload,
            )
        }
        item(content = ProfileEditItems.SpacerItemLambda16)
        item(content = ProfileEditItems.DisplayNameLabelLambda)
        item {
            DisplayNameSectionContent(
                uiState = uiState,
                onNameChange = onDisplayNameInputChanged
            )
        }
        item(content = ProfileEditItems.SpacerItemLambda16AfterName)
        item(content = ProfileEditItems.AchievementTitleLabelLambda)
        item {
            ProfileEditSectionContent(
                state = uiState.profileEdit.achievementTitle,
                onAction = onClickSelectAchievement
            )
        }
        item(content = ProfileEditItems.SpacerItemLambda16AfterAchievement)
        item(content = ProfileEditItems.BioLabelLambda)
        item {
            BioSectionContent(
                uiState = uiState,
                onBioChange = onBioInputChanged
            )
        }
        item(content = ProfileEditItems.SpacerItemLambda16AfterBio)
        item {
            // The save button is enabled only when display name and bio are both Valid and
            // isUpdating is false. For example, a Valid name with a BioError bio gives false, and
            // two Valid fields with isUpdating true also give false, so a second save can't start
            // while one is in progress.
            ClusterTextButton(
                contentPadding = PaddingValues(8.dp),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = uiState.profileEdit.displayNameValidation is DisplayNameValidation.Valid && uiState.profileEdit.bioValidation is BioValidation.Valid && !uiState.isUpdating,
                onClick = onClickSave,
                content = ProfileEditItems.SaveButtonLambda
            )
        }
        item(content = ProfileEditItems.SpacerItemLambda16AfterButton)
    }
}

/**
 * Shows one title composable or the other depending on whether photo is a SelectedAchievement,
 * followed by a button. The title takes weight(1f), so it fills the remaining row width and the
 * button keeps its own width at the right edge.
 */
@Composable
fun AvatarWithUploadButton(
    photo: AchievementSelection,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (photo is AchievementSelection.SelectedAchievement) {
            AchievementTitleResId(modifier = Modifier.weight(1f), achievementTitle = photo)
        } else {
            AchievementTitle(modifier = Modifier.weight(1f))
        }
        // The click is wrapped in a new lambda that calls onClick.
        ClusterTextButton(
            contentPadding = PaddingValues(8.dp),
            modifier = Modifier.height(32.dp),
            onClick = { onClick() },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonContainer, contentColor = AppColors.ButtonContent),
            content = ProfileEditItems.SelectAchievementButtonLambda
        )
    }
}
/**
 * The displayed text comes from a local state seeded from name only on first composition, because
 * remember has no key here. A later change to name from the caller does not replace what is shown.
 * Each edit updates the local state and then calls onValueChange. The field shows an error while
 * validation is a BioError.
 */
@Composable
fun NameField(
    name: String,
    validation: BioValidation,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    val nameState = remember { mutableStateOf(name) }

    Column(
        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth()
    ) {
        OutlinedTextField(
            value = nameState.value,
            onValueChange = remember(onValueChange) {{ newValue:String -> nameState.value = newValue; onValueChange(newValue) }},
            modifier = Modifier.heightIn(max = 220.dp).fillMaxWidth(),
            enabled = !enabled,
            isError = validation is BioValidation.BioError,
            maxLines = 10,
            supportingText = {
                if (validation is BioValidation.BioError) {
                    Text(text = stringResource(id = validation.messageRes))
                }
            }
        )
    }
}
/**
 * A single-line field whose local text state is seeded once from text, just as in NameField. Every
 * edit is stored locally and then forwarded to onValueChange, and a character counter is shown
 * under the field.
 */
@Composable
fun BioField(
    text: String,
    validation: DisplayNameValidation,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    val textState = remember { mutableStateOf(text) }

    Column(
        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth()
    ) {
        OutlinedTextField(
            value = textState.value,
            onValueChange = remember(onValueChange) {{ newValue:String -> textState.value = newValue; onValueChange(newValue) }},
            modifier = Modifier.fillMaxWidth(),
            enabled = !enabled,
            isError = validation is DisplayNameValidation.DisplayNameError,
            singleLine = true,
            maxLines = 1,
            supportingText = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // When an error is present, its message takes weight(1f) and fills the left
                    // side. With no error, Arrangement.End keeps the counter alone at the right.
                    if (validation is DisplayNameValidation.DisplayNameError) {
                        Text(
                            text = stringResource(id = validation.messageRes),
                            modifier = Modifier.weight(1f),
                            maxLines = 1
                        )
                    }
                    // The counter reads the local state, so a 12-character entry shows "12/50".
                    // The field itself does not cut input at 50 characters.
                    Text(
                        text = "${textState.value.length}/50",
                        maxLines = 1
                    )
                }
            },
        )
    }
}
/**
 * Label text with fixed colour, size and weight, used for the headings between sections.
 */
@Composable
fun SectionTitle(description: String) {
    Text(
        text = description,
        color = AppColors.LabelText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Shows the image at photo.uri, a 16dp gap and a button that invokes onClick. The button's enabled
 * flag is the negation of the enabled parameter.
 */
@Composable
fun AchievementSelector(
    photo: ProfileEditState.Photo,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImage(photo.uri, "", 64, 64)
        Spacer(Modifier.width(16.dp))
        ClusterTextButton(
            contentPadding = PaddingValues(8.dp),
            modifier = Modifier.height(32.dp),
            enabled = !enabled,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonContainer, contentColor = AppColors.ButtonContent),
            content = ProfileEditItems.SelectPhotoButtonLambda
        )
    }
}
