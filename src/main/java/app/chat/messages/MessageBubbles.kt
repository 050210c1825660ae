/*
 * Renders chat messages as bubbles: a message's body type selects either a text bubble or a photo
 * entry card, and the shape depends on whether the message is the user's own. Text bubbles scan
 * their content with a shared regex, style each match as an underlined span tagged "LINK", and
 * pass the tapped span's text to a callback. A long press on a text bubble opens a menu with copy
 * and, for other users' messages, report. Entry cards keep the current epoch second in state,
 * refreshed on each resume, and once an expiry time has passed they disable their click and join
 * actions.
 */
package app.chat.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.report.ClickableAnnotatedText
import app.report.ClusterButton
import androidx.compose.material3.DropdownMenu as ClusterDropdownMenu
import app.report.EventColors
import app.report.UrlImage as ProfileImage
import app.report.rememberUrlPainter
import java.time.OffsetDateTime
import kotlin.math.min
import mu.cluster.app.model.Message
import mu.cluster.app.model.MessageBody
import mu.cluster.app.R

/**
 * Built lazily, so the regex is compiled on first use and then shared by every bubble. Its
 * alternatives match http or https URLs up to whitespace, backtick-quoted text, @ followed by word
 * characters, and single words wrapped in asterisks, underscores or tildes.
 */
private val linkPattern = lazy {
    Regex("(https?://[^\\s\\t\\n]+)|(`[^`]+`)|(@\\w+)|(\\*[\\w]+\\*)|(_[\\w]+_)|(~[\\w]+~)")
}

/**
 * Corner order is top-start, top-end, bottom-end, bottom-start, so the user's own bubbles get a
 * square bottom-end corner and theirShape a square bottom-start corner.
 */
private val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp)
private val theirShape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 0.dp)

/**
 * Shows a small plain label followed by a bold value on a black box, each clipped to one line;
 * entry cards use it to show an event's open date beside its time.
 */
@Composable
fun TitledText(title: String, text: String) {
    Row {
        Text(
            text = title,
            fontSize = 12.sp,
            maxLines = 1,
        )

        Spacer(Modifier.size(8.dp))

        Text(
            text = text,
            modifier = Modifier
                .background(Color.Black, RectangleShape)
                .padding(start = 2.dp, end = 2.dp),
            color = EventColors.textOnAccent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/**
 * Chooses the view for a message from its body type; body types not listed in the when fall to the
 * empty branch and draw nothing. Text and invitation bodies become text bubbles whose long-press
 * report passes the message id. The four URL body types become entry cards, and each card's
 * callbacks take their deeplinks from the body.
 */
@Composable
fun MessageBubble(
    message: Message,
    modifier: Modifier = Modifier,
    onReportClick: (Long) -> Unit,
    onClickMessageCard: (deeplink: String) -> Unit,
    onClickJoinButton: (url: String) -> Unit,
    onClickJoinHomeCraftButton: (url: String) -> Unit,
    onClickAnnotationLink: (url: String) -> Unit,
) {
    val context = LocalContext.current
    val body = message.body
    // This local value shadows the top-level shape, so every branch below gets the shape chosen by
    // isMine.
    val shape = shapeFor(message)
    when (body) {
        is MessageBody.Text -> {
            val text = body.text
            val m = modifier
            TextMessageBubble(
                text = text,
                modifier = m,
                shape = shape,
                mine = message.isMine,
                failure = message.isFailure,
                onLongClick = { onReportClick(message.id) },
                onClick = onClickAnnotationLink
            )
        }

        is MessageBody.RoomEntryUrl -> {
            // A join button appears only when joinDeeplink is non-empty; its tap goes to
            // onClickJoinButton.
            EntryCard(
                photoUrl = body.photoUrl,
                title = body.title,
                userPhotoUrl = body.userPhotoUrl,
                username = body.username,
                certifiedUser = body.isCertifiedUser,
                event = body.isEvent(),
                openDateText = body.openDateText,
                openTimeText = body.openTimeText,
                shape = shape,
                onClickCard = { onClickMessageCard(body.deeplink) },
                hasJoin = body.joinDeeplink.isNotEmpty(),
                onClickJoin = { onClickJoinButton(body.joinDeeplink) }
            )
        }

        is MessageBody.HomeCraftEntryUrl -> {
            // This is the only branch that passes expiry data, so it is the only one whose card
            // can be disabled or show the join-period line. event is fixed to false, so the date
            // row is never shown here, and joins go to the separate home-craft callback.
            EntryCard(
                photoUrl = body.photoUrl,
                title = body.title,
                userPhotoUrl = body.userPhotoUrl,
                username = body.username,
                certifiedUser = body.isCertifiedUser,
                event = false,
                openDateText = body.openDateText,
                openTimeText = body.openTimeText,
                shape = shape,
                expireAt = body.expireAt,
                expireDurationInMinute = body.expireDurationInMinute,
                onClickCard = { onClickMessageCard(body.deeplink) },
                hasJoin = body.joinDeeplink.isNotEmpty(),
                onClickJoin = { onClickJoinHomeCraftButton(body.joinDeeplink) }
            )
        }

        is MessageBody.WrsEntryUrl -> {
            EntryCard(
                photoUrl = body.photoUrl,
                title = body.title,
                userPhotoUrl = body.userPhotoUrl,
                username = body.username,
                certifiedUser = body.isCertifiedUser,
                event = body.isEvent(),
                openDateText = body.openDateText,
                openTimeText = body.openTimeText,
                shape = shape,
                onClickCard = { onClickMessageCard(body.deeplink) },
                hasJoin = body.joinDeeplink.isNotEmpty(),
                onClickJoin = { onClickJoinButton(body.joinDeeplink) }
            )
        }

        is MessageBody.WrsDetailUrl -> {
            // hasJoin is false, so no join button is drawn and the card takes the shorter height.
            EntryCard(
                photoUrl = body.photoUrl,
                title = body.title,
                userPhotoUrl = body.userPhotoUrl,
                username = body.username,
                certifiedUser = body.isCertifiedUser,
                event = body.isEvent(),
                openDateText = body.openDateText,
                openTimeText = body.openTimeText,
                shape = shape,
                onClickCard = { onClickMessageCard(body.deeplink) },
                hasJoin = false,
            )
        }

        is MessageBody.Invitation -> {
            // Invitation text comes from the body through the context, so it can draw on app
            // resources rather than stored text.
            val text = body.getMessageText(context)
            TextMessageBubble(
                text = text,
                modifier = modifier,
                shape = shape,
                mine = message.isMine,
                failure = message.isFailure,
                onLongClick = { onReportClick(message.id) },
                onClick = onClickAnnotationLink
            )
        }

        else -> {
        }
    }
}

/**
 * Card width is 65% of the screen width capped at 600dp, and height is a fixed multiple of that
 * width. The image takes whatever height is left after the text column.
 */
@Composable
fun EntryCard(
    modifier: Modifier = Modifier,
    photoUrl: String,
    title: String,
    userPhotoUrl: String,
    username: String,
    certifiedUser: Boolean,
    event: Boolean = false,
    openDateText: String,
    openTimeText: String,
    shape: Shape,
    expireAt: Long? = null,
    expireDurationInMinute: Long? = null,
    onClickCard: () -> Unit,
    hasJoin: Boolean = false,
    onClickJoin: (() -> Unit)? = null,
) {
    // For example, a 400dp screen gives 260dp, while any screen 600dp or wider gives 390dp.
    val width = min(LocalConfiguration.current.screenWidthDp, 600) * 0.65f
    // Held in state so that setting it on resume recomposes the card and recomputes expired.
    var now by remember { mutableStateOf(OffsetDateTime.now().toEpochSecond()) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Refreshes the current time when the screen resumes so the expiry check is re-evaluated
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                now = OffsetDateTime.now().toEpochSecond()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // now is in epoch seconds, so expireAt must be too. With no expireAt the card never expires,
    // and it counts as expired only once now is strictly greater.
    val expired = expireAt != null && now > expireAt
    // The join button adds to the height. At 260dp width the card is 275.08dp tall with a join
    // button and 231.92dp without. Clicks on an expired card are ignored.
    Column(modifier = modifier
        .clip(shape)
        .height(((if (hasJoin) 1.058f else 0.892f) * width).dp)
        .width(width.dp)
        .border(1.dp, EventColors.border, shape)
        .clickable(enabled = expired.not(), onClick = { onClickCard() })) {
        // Weight 1 lets the image fill only the height the text column below does not need,
        // cropped to that box.
        Image(
            painter = rememberUrlPainter(photoUrl),
            contentDescription = title,
            modifier = Modifier.fillMaxSize().weight(1f),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(12.dp).wrapContentHeight()) {
            // When event is set, the date and time row sits above the title.
            if (event) {
                TitledText(openDateText, openTimeText)
                Spacer(modifier = Modifier.size(4.dp))
            }
            Text(
                text = title,
                color = EventColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.size(8.dp))
            UserNameLabel(username, userPhotoUrl, certifiedUser)
            // onClickJoin is optional, so a button drawn without a callback does nothing when
            // tapped. It is disabled together with the card once expired.
            if (hasJoin) {
                Spacer(modifier = Modifier.size(9.5.dp))
                ClusterButton(modifier = Modifier.fillMaxWidth(), onClick = {
                    onClickJoin?.invoke()
                }, enabled = expired.not(), content = {

                })
            }
            // The join-period text depends only on expireDurationInMinute being present and is
            // formatted from that minute count.
            if (expireDurationInMinute != null) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(R.string.message_invitation_join_period, expireDurationInMinute),
                    color = EventColors.textTertiary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W200,
                )
            }
        }
    }
}

/**
 * Draws a text bubble whose matched spans can be tapped and whose long press opens a menu. The
 * menu reuses the text's long-press handler, so pressing on the text and pressing on the padding
 * open the same menu.
 */
@Composable
fun TextMessageBubble(
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape,
    mine: Boolean,
    failure: Boolean,
    onLongClick: () -> Unit,
    onClick: (String) -> Unit
) {
    // Own messages use the accent color, at half alpha when the message failed, and other messages
    // use the bubble background.
    val bubbleModifier = if (mine) {
        modifier.background(if (failure) EventColors.accent.copy(alpha = 0.5f) else EventColors.accent, shape)
    } else {
        modifier.background(EventColors.bubbleBackground, shape)
    }
    val context = LocalContext.current
    // Same width cap as EntryCard, applied here as a maximum so short messages stay narrow.
    val width = min(LocalConfiguration.current.screenWidthDp, 600) * 0.65f
    // Controls whether the dropdown menu is expanded: the long press sets it, and dismissing the
    // menu or choosing an item clears it.
    var failed by remember {
        mutableStateOf(false)
    }
    // A long press opens the message menu
    val onLongPress: (Offset) -> Unit = { failed = true }
    Box(
        modifier = bubbleModifier
            .pointerInput(Unit) { detectTapGestures(onLongPress = onLongPress) }
            .widthIn(max = width.dp)
            .padding(12.dp)
            .wrapContentWidth()
    ) {
        val textStyle = TextStyle(
            color = if (mine) EventColors.textOnAccent else EventColors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
        )
        // The menu is anchored inside the bubble's Box, so it opens from the bubble itself.
        ClusterDropdownMenu(
            expanded = failed,
            onDismissRequest = { failed = false },
        ) {
            // Copies the whole raw text, not the annotated version, as a plain-text clip with no
            // label.
            DropdownMenuItem(
                text = MessageMenuComposables.copyMenuItemContent,
                onClick = {
                    failed = false
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                },
            )
            // Report is offered only on other users' messages; it closes the menu, then calls
            // onLongClick, which MessageBubble ties to onReportClick with the message id.
            if (!mine) {
                DropdownMenuItem(
                    text = MessageMenuComposables.reportMenuItemContent,
                    onClick = {
                        failed = false
                        onLongClick()
                    },
                )
            }
        }
        val linkColor = textStyle.color
        // Matched parts are underlined and tagged "LINK" so a tap on them can be resolved
        val annotatedText = linkPattern.value.let { pattern ->
            val matches = pattern.findAll(text)
            buildAnnotatedString {
                // The builder copies the text piece by piece in order, so each match's range in
                // the original text is also its range in the built string, and the annotation
                // offsets line up.
                var lastIndex = 0
                for (match in matches) {
                    // Adds the plain text between the previous match and this one; adjacent
                    // matches give an empty piece.
                    append(text.substring(lastIndex until match.range.first))
                    append(
                        AnnotatedString(
                            match.value,
                            SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                        )
                    )
                    // The annotation stores the matched text itself, so a tap hands back the
                    // literal string, for example "@alice", and the caller must tell a URL from a
                    // mention.
                    addStringAnnotation(
                        tag = "LINK",
                        annotation = match.value,
                        start = match.range.first,
                        end = match.range.last + 1
                    )
                    lastIndex = match.range.last + 1
                }
                // After the last match the rest of the text is appended; a match ending at the
                // last character leaves an empty remainder. With no matches the whole text is
                // appended once.
                if (matches.any()) {
                    append(text.substring(lastIndex..text.lastIndex))
                } else {
                    append(text)
                }
            }
        }
        // A tap is resolved by looking up annotations at that character offset, and only a "LINK"
        // annotation reaches onClick; taps on plain text do nothing.
        ClickableAnnotatedText(
            text = annotatedText,
            style = textStyle,
            onLongPress = onLongPress,
            onClick = { offset ->
                val annotation = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
                if (annotation != null && annotation.tag == "LINK") {
                    onClick(annotation.item)
                }
            }
        )
    }
}

/**
 * Shows a 16 by 16 profile image loaded from text, then name clipped to one line with an ellipsis,
 * then a tinted certified icon when mine is true.
 */
@Composable
fun UserNameLabel(name: String, text: String, mine: Boolean) {
    Row {
        // The name doubles as the image's second argument and as the icon's content description.
        ProfileImage(text, name, 16, 16)
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = EventColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W300,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (mine) {
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painter = painterResource(R.drawable.ic_certified_filled),
                contentDescription = name,
                modifier = Modifier.size(16.dp, 16.dp),
                colorFilter = ColorFilter.tint(EventColors.accent),
            )
        }
    }
}

/**
 * Used by MessageBubble to give every body type the same corner style for the user's own messages
 * as opposed to others'.
 */
private fun shapeFor(message: Message) =
    if (message.isMine) shape else theirShape
