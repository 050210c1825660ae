/*
 * Composables for a ticket-purchase completion screen. SelroTorScreen is the entry point: it
 * builds a lazy column whose rows depend on which TicketingTarget subtype it receives, and it
 * routes its click callbacks to the rows that use them. Most rows come from item-lambda factories,
 * and each factory's result is called at once with the row's LazyItemScope. The other functions
 * are stand-alone pieces (buttons, header, texts, image) that take all their data and callbacks as
 * parameters and share no state.
 */
package app.myworld.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.ui.selrotor.TicketingTarget
import app.report.AppColors
import app.report.ButtonStyle
import app.report.ClusterRoundedButton as ClusterButton
import app.report.EventScheduleLabel
import app.report.rememberUrlPainter
import app.myworld.ui.MyWorldButtonLambdas.spacerItem
import app.myworld.ui.MyWorldButtonLambdas.emptyPortraitItem
import app.myworld.ui.MyWorldButtonLambdas.portraitFrameItem
import app.myworld.ui.MyWorldButtonLambdas.portraitHeaderItem
import app.myworld.ui.MyWorldButtonLambdas.dividerItem
import strokes.outlineStroke as borderStroke

/**
 * Row order is fixed top to bottom. Event targets add three rows (date, time and portrait header),
 * and World targets add the row wired to onClickEntry. Any other subtype gets neither, so
 * onClickEntry is only passed on for World. All other rows appear for every target.
 */
@Composable
fun SelroTorScreen(
    modifier: Modifier = Modifier,
    selroTorDetail: TicketingTarget,
    onClickShare: () -> Unit,
    onClickEntry: () -> Unit,
    onClickBack: () -> Unit,
    onClickTicketList: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            spacerItem()
        }
        // Each `is` check is repeated per row rather than grouped, because the Event-only rows sit
        // between rows shared by every target.
        if (selroTorDetail is TicketingTarget.Event) {
            item {
                // `(this)` passes the current LazyItemScope into the lambda the factory returns,
                // so the row is emitted inside this item.
                DateItemLambda(selroTorDetail)(this)
            }
        }
        item {
            ValueLabelItemLambda(selroTorDetail)(this)
        }
        if (selroTorDetail is TicketingTarget.Event) {
            item {
                TimeItemLambda(selroTorDetail)(this)
            }
        }
        item {
            ValueTextItemLambda(selroTorDetail)(this)
        }
        item {
            TitleTextItemLambda(selroTorDetail)(this)
        }
        item {
            emptyPortraitItem()
        }
        item {
            portraitFrameItem()
        }
        if (selroTorDetail is TicketingTarget.Event) {
            item {
                portraitHeaderItem()
            }
        }
        item {
            ActionButtonItemLambda(onClickShare)(this)
        }
        item {
            dividerItem()
        }
        if (selroTorDetail is TicketingTarget.World) {
            item {
                CloseButtonItemLambda(onClickEntry)(this)
            }
        }
        // Unlike the other button rows, this factory also gets the whole target, so its content
        // can depend on the target.
        item {
            BackButtonItemLambda(
                ticket = selroTorDetail,
                onClick = onClickBack,
            )(this)
        }
        item {
            CallbackBoxItemLambda(onClickTicketList)(this)
        }
    }
}
/**
 * Padding comes before height, so the 48dp height applies inside the padding and the whole slot is
 * 64dp tall (8dp above, 48dp button, 8dp below). A 24dp corner radius is half the height, which
 * gives fully rounded ends. Fill, content and border colours all come from ButtonStyle.DEFAULT.
 */
@Composable
fun LabeledButton(
    text: String,
    onClick: () -> Unit,
) {
    val style = ButtonStyle.DEFAULT
    ClusterButton(
        cornerRadius = 24.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background,
            contentColor = style.content,
        ),
        border = borderStroke(style.border, 1),
    ) {
        Text(text = text)
    }
}

/**
 * Same 64dp pill layout as LabeledButton, but with the button's default colours and no border. The
 * icon has no content description, so the button carries no spoken label.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
) {
    ClusterButton(
        cornerRadius = 24.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp),
        onClick = onClick,
    ) {
        Icon(painter = painterResource(R.drawable.share), contentDescription = null)
    }
}

@Composable
fun EnterEventGuidance() {
    Text(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        text = stringResource(R.string.enter_event_guidance),
        fontSize = 14.sp,
    )
}

@Composable
fun SectionTitle(text: String) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = text,
        color = AppColors.TitleText,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The schedule label sits left of the bold text with an 8dp gap, and both share one 16dp
 * horizontal inset.
 */
@Composable
fun ScheduleItem(type: EventScheduleType, text: String) {
    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
        EventScheduleLabel(modifier = Modifier.padding(end = 8.dp), eventScheduleType = type)
        Text(text = text, color = AppColors.ScheduleText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The title is centred between two 30dp images with 8dp spacers on each side. The 32dp top padding
 * separates this header from whatever is above it.
 */
@Composable
fun CrackerHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(30.dp),
            painter = painterResource(R.drawable.cracker_left),
            contentDescription = "",
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = stringResource(R.string.purchase_ticket_completed),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Image(
            modifier = Modifier.size(30.dp),
            painter = painterResource(R.drawable.cracker_right),
            contentDescription = "",
        )
    }
}

@Composable
fun ShareButton(onClick: () -> Unit) {
    ClusterButton(
        cornerRadius = 24.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp),
        onClick = onClick,
    ) {
        Icon(painter = painterResource(R.drawable.share), contentDescription = null)
    }
}

@Composable
fun ThankYouMessage() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        text = stringResource(R.string.thank_you_for_your_purchase_message),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * The string is handed to rememberUrlPainter as the image source. Modifiers run outer to inner:
 * padding, then clip, then aspectRatio. This means the corners round the image itself, not the
 * padded area, and the height follows the width left after padding. For example, on a 360dp-wide
 * column the image is 328dp wide and 184.5dp tall (328 × 9 / 16). ContentScale.Crop fills that box
 * and trims whatever overflows it.
 */
@Composable
fun TicketImage(text: String) {
    Image(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .aspectRatio(16f / 9f),
        painter = rememberUrlPainter(text),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Because clickable comes after padding, only the text area inside the 16dp and 8dp insets
 * responds to taps. The link colour comes from a resource, not from AppColors.
 */
@Composable
fun YourTicketsLink(onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick() },
        text = stringResource(R.string.your_tickets),
        color = colorResource(R.color.text_link),
        textAlign = TextAlign.Center,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Long text is cut to at most two lines and ends with an ellipsis.
 */
@Composable
fun TextBlock(text: String) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        text = text,
        color = AppColors.TitleText,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
