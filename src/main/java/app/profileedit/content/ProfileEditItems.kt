/*
 * Holds the fixed pieces of the profile edit list as prebuilt composable lambdas: section titles
 * from string resources, vertical spacers and button labels. The LazyItemScope values are content
 * for list items. The RowScope values can only go where row-scoped content is expected. None of
 * them reads state, so each one renders the same every time, except that its strings follow the
 * current resources.
 */
package app.profileedit.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

// Lazy-list items and button contents used by the profile edit screen.
object ProfileEditItems {
    /**
     * Object properties are initialized once, so each name always refers to the same lambda
     * instance; this 24dp spacer is the only gap here larger than 16dp.
     */
    val SpacerItemLambda24: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
    
    /**
     * Every title goes through SectionTitle with a resource string rather than literal text, so it
     * follows the app's localized strings.
     */
    val EditIconTitleLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.edit_profile_icon_title))
    }
    
    /**
     * The five 16dp spacers draw the same gap and differ only in their names.
     */
    val SpacerItemLambda16: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    
    val DisplayNameLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.display_name_label))
    }
    
    val SpacerItemLambda16AfterName: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    
    val AchievementTitleLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.profile_achievement_title_label))
    }
    
    val SpacerItemLambda16AfterAchievement: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    
    val BioLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.bio_label))
    }
    
    val SpacerItemLambda16AfterBio: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    
    /**
     * The save label is 14sp bold, larger and heavier than the 12sp medium labels of the photo and
     * achievement buttons.
     */
    val SaveButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.save_button), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
    
    val SpacerItemLambda16AfterButton: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    
    val SelectPhotoButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.select_photo_button), fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
    
    val SelectAchievementButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.profile_edit_select_achievement_button), fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}
