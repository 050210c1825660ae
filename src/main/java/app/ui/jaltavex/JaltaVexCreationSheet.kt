/*
 * Shows the craft creation sheet, switching between a simple mode and an advanced one through the
 * plan state. The sheet holds two states: plan, which decides the mode, and creation, which
 * collects the advanced inputs. Each change of advancedState restarts an effect that may write a
 * template into creation. The advanced controls edit creation through handler objects given the
 * state holder, and the create button hands creation to onCraftClick. Cancel is drawn below
 * whichever mode is shown.
 */
package app.ui.jaltavex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.BetaBadge
import app.report.ErrorState
import app.report.IconTextButton
import app.report.TextOnlyButton
import app.ui.jaltavex.model.JaltaVexCreationState
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftlist.TemplatesLoadState

/**
 * Bottom sheet of the craft list for creating a craft: "Enter" creates one from the first template
 * at once (onEntryClick); the second button switches to the advanced settings, which load the
 * templates (onAdvancedClick) and let the user pick one, name the craft and turn beta on, then
 * create and enter it (onCraftClick). The first template is preselected once the templates load.
 */
@Composable
fun JaltaVexCreationSheet(
    advancedState: TemplatesLoadState,
    onEntryClick: () -> Unit,
    onAdvancedClick: () -> Unit,
    onDismiss: () -> Unit,
    onCraftClick: (JaltaVexCreationState) -> Unit,
) {
    // The plan starts as Simple on every new composition of the sheet; any other plan value shows
    // the advanced branch below.
    val plan = remember { mutableStateOf<SubscriptionPlan>(SubscriptionPlan.Simple) }
    val creation = remember { mutableStateOf(JaltaVexCreationState()) }
    // Keyed on advancedState, the effect restarts on each new load state. The object built from
    // the state and a snapshot of creation is invoked with the effect's coroutine scope. Its
    // callback copies the current creation value when it runs, so a name typed meanwhile is kept.
    LaunchedEffect(advancedState) {
        JaltaVexTemplateSelectionCoroutine(advancedState, creation.value) { template ->
            creation.value = creation.value.copy(selectedTemplate = template)
        }(this)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(R.string.jaltavex_title_message),
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.jaltavex_description), color = AppColors.SecondaryText, fontSize = 14.sp)
        Spacer(Modifier.height(16.dp))
        when (plan.value) {
            SubscriptionPlan.Simple -> {
                TextOnlyButton(onClick = onEntryClick, text = stringResource(R.string.enter_craft_button))
                Spacer(Modifier.height(8.dp))
                // SelectModeHandler is given the plan state and called at once, before
                // onAdvancedClick asks the caller to load the templates, so the mode changes on
                // this click whatever the load state.
                IconTextButton(
                    onClick = {
                        SelectModeHandler(plan)()
                        onAdvancedClick()
                    },
                    text = stringResource(R.string.jaltavex_create_new_world),
                )
            }
            else -> when (advancedState) {
                // align comes from the enclosing Column's scope and centres the spinner
                // horizontally.
                TemplatesLoadState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                TemplatesLoadState.Error -> ErrorState(fullWidth = false)
                is TemplatesLoadState.ContentIsReady -> {
                    // The text field and the other inputs below appear only once templates are
                    // ready; an empty name is kept as is.
                    OutlinedTextField(
                        value = creation.value.name,
                        onValueChange = NameChangeHandler(creation),
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.label_world_name)) },
                        singleLine = true,
                    )
                    Spacer(Modifier.height(8.dp))
                    // One row per template. The whole row and its radio button share the same
                    // select action, so a tap anywhere on the row picks the template.
                    advancedState.templates.forEach { template ->
                        val select = { creation.value = creation.value.copy(selectedTemplate = template) }
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = select),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Selection compares data class values, so a template counts as
                            // selected when its id, name and image URL all match the stored one.
                            RadioButton(selected = creation.value.selectedTemplate == template, onClick = select)
                            Text(template.name, color = AppColors.textPrimary, fontSize = 14.sp)
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The badge content is given the Row's scope.
                        BetaBadge.BetaBadgeContent(this)
                        Spacer(Modifier.width(8.dp))
                        Switch(checked = creation.value.isBeta, onCheckedChange = ToggleFlagHandler(creation))
                    }
                    Spacer(Modifier.height(8.dp))
                    // The button stays disabled until a template is set, either by the effect
                    // above or by a tap. The handler receives the state holder rather than a
                    // snapshot of it.
                    TextOnlyButton(
                        onClick = InvokeWithCurrentStateHandler(creation, onCraftClick),
                        text = stringResource(R.string.enter_craft_button),
                        enabled = creation.value.selectedTemplate != null,
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Cancel is drawn in every mode and load state.
        IconTextButton(onClick = DismissClickHandler(onDismiss), text = stringResource(R.string.cancel_button))
    }
}
