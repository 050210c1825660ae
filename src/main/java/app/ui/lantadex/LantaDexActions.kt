/*
 * Builds the action area of the LantaDex content screen. ActionSection reads the ready view state
 * and derives from the world set info whether to show the ticket notice, the entry button's text
 * and enablement, and whether creating a server is offered. It then stacks an optional notice, a
 * row of buttons drawn by ActionButtons and an optional ticketing link. Every click goes straight
 * to a callback from the caller, and neither function keeps state.
 */
package app.ui.lantadex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ClusterButtonStyle
import app.report.ClusterRoundedButton
import app.report.TicketLabelColor
import mu.cluster.app.R
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.lantadex.LantaDex
import mu.cluster.app.ui.lantadex.LantaDexViewModel

/**
 * Lays out up to three controls in one row: an optional portal button, the room-entry button,
 * which is always shown, and an optional circular create-server button. Both rounded buttons have
 * weight 1, so they split the width left after the fixed spacers and the 48dp icon button. When
 * the portal button is hidden, the entry button takes all of that width.
 */
@Composable
fun ActionButtons(
  isPortalButtonVisible: Boolean,
  isCreateButtonVisible: Boolean,
  worldSetBtnText: String,
  worldSetBtnEnabled: Boolean,
  onClickPortal: () -> Unit,
  onClickRoomEntry: () -> Unit,
  onClickCreateServer: () -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (isPortalButtonVisible) {
      ClusterRoundedButton(
          24.dp,
          modifier = Modifier.fillMaxWidth().height(height = 48.dp).weight(weight = 1f),
          onClick = onClickPortal,
          colors =
              ButtonDefaults.buttonColors(
                  containerColor = ClusterButtonStyle.DEFAULT.containerColor,
                  contentColor = ClusterButtonStyle.DEFAULT.contentColor,
              ),
          border = BorderStroke(width = 1.dp, color = ClusterButtonStyle.DEFAULT.borderColor),
      ) { }
      // This spacer sits inside the portal branch, so no gap is left when the portal button is
      // hidden.
      Spacer(modifier = Modifier.width(width = 8.dp))
    }
    // Only this control is given an enabled flag, taken from worldSetBtnEnabled.
    ClusterRoundedButton(
        24.dp,
        modifier = Modifier.fillMaxWidth().height(height = 48.dp).weight(weight = 1f),
        enabled = worldSetBtnEnabled,
        onClick = onClickRoomEntry,
        content = {
          Text(
              text = worldSetBtnText,
              fontSize = 14.sp,
              fontWeight = FontWeight.W600,
          )
        },
    )
    // This spacer is added even when the create button is hidden, which leaves an 8dp gap at the
    // end of the row.
    Spacer(modifier = Modifier.width(width = 8.dp))
    if (isCreateButtonVisible) {
      // Its fixed 48dp size matches the height of the rounded buttons, and its circular border
      // uses the same default border color.
      IconButton(
          onClick = onClickCreateServer,
          modifier =
              Modifier.size(size = 48.dp)
                  .border(
                      width = 1.dp,
                      color = ClusterButtonStyle.DEFAULT.borderColor,
                      shape = CircleShape,
                  ),
      ) { }
    }
  }
}

/**
 * Each state field treats 0 as the active value: ticketState 0 shows the ticket notice,
 * otherTicketingState 0 shows the link, and createServerState 0 allows the create button outside
 * the home world.
 */
@Composable
fun ActionSection(
  uiState: LantaDexViewModel.ViewState.ContentIsReady,
  onClickTicketing: () -> Unit,
  onClickPortal: () -> Unit,
  onClickRoomEntry: () -> Unit,
  onClickCreateServer: () -> Unit,
) {
  val lantaDex = uiState.lantaDex
  val worldSetInfo = lantaDex.worldSetInfo
  val hasTicket = worldSetInfo.ticketState == 0
  val showOtherTicketing = worldSetInfo.otherTicketingState == 0
  // The label resource is resolved for the World room-set type.
  val worldSetBtnText = stringResource(id = worldSetInfo.buttonTextRes(WorldRoomSetType.World))
  val worldSetBtnEnabled = worldSetInfo.isEntryEnabled
  // The home world never offers creating a server.
  val isCreateButtonVisible =
      worldSetInfo.createServerState == 0 && lantaDex.kind != LantaDex.Kind.HOME_WORLD
  Column(
      modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
  ) {
    // The notice and its 8dp spacer appear only together, so the buttons move up when there is no
    // ticket.
    if (hasTicket) {
      Text(
          text = stringResource(id = R.string.have_ticket),
          color = TicketLabelColor,
          fontSize = 12.sp,
      )
      Spacer(modifier = Modifier.size(size = 8.dp))
    }
    ActionButtons(
        isPortalButtonVisible = uiState.isPortalButtonVisible,
        isCreateButtonVisible = isCreateButtonVisible,
        worldSetBtnText = worldSetBtnText,
        worldSetBtnEnabled = worldSetBtnEnabled,
        onClickPortal = onClickPortal,
        onClickRoomEntry = onClickRoomEntry,
        onClickCreateServer = onClickCreateServer,
    )
    // The spacer sits inside the branch, so no trailing gap is left when the link is hidden.
    if (showOtherTicketing) {
      Spacer(modifier = Modifier.size(size = 8.dp))
      Box(
          modifier = Modifier.fillMaxWidth(),
          contentAlignment = Alignment.Center,
      ) {
        // Only the text is clickable, and the full-width Box keeps it centered.
        Text(
            text = stringResource(id = R.string.other_ticketing_link),
            modifier = Modifier.clickable { onClickTicketing() },
            color = colorResource(id = R.color.text_link),
            fontSize = 12.sp,
        )
      }
    }
  }
}
