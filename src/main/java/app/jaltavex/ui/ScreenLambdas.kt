/*
 * Holds the fixed pieces of a world publish screen as shared composable lambdas: a dialog message,
 * a category label, a placeholder text, a notice, vertical spacers and a preview form. The
 * box-scoped content lambdas are reused by the lazy-item lambdas, which wrap them in
 * PortraitWidthSizeBox and call them with the current composer. Every ComposableLambda here comes
 * from composableLambdaInstance, which ignores its key and flag and returns the block cast to
 * ComposableLambda. publishFormContentLambda instead hands JaltaVexPublishContent a hard-coded
 * EditorState.Edit and callbacks that do nothing, so edits made in that form reach no state held
 * here.
 */
package app.jaltavex.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.RoomVisibility
import app.report.EventColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState as EditorState
import cluster.app.ui.worldcraftpublish.PublishType

/** A @Composable lambda literal is compiled to a ComposableLambda already; wrapping it again breaks its call. */
@Suppress("UNUSED_PARAMETER")
private fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = block as ComposableLambda

/**
 * Each val is set once, when the object is first used, and is then shared by every caller, so each
 * lambda keeps one identity across recompositions. The spacer vals differ only in name and key
 * while drawing the same 8dp or 24dp gap, and each one is still a distinct object.
 * publishFormContentLambda is a plain composable lambda that is not built through
 * composableLambdaInstance. It builds its EditorState.Edit again on every composition, because
 * nothing remembers it.
 */
object ScreenLambdas {
    // Overwrite world dialog content
    val overwriteWorldLambda: ComposableLambda = composableLambdaInstance(
        -1578061791,
        false,
        @Composable { _: BoxScope ->
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(EventColors.cardBackground, RectangleShape)
                    .fillMaxWidth()
                    .padding(24.dp)
            ) {
                // The modifier order shapes the card. clip comes before background, so the card
                // colour fills only the 16dp rounded shape. padding comes last, so the 24dp inset
                // lies inside the coloured area. TextAlign.Center centres the lines within the
                // Text's own width. The Column keeps its default horizontal alignment, so a
                // message narrower than the card is placed at the start. overwriteItemLambda shows
                // this content inside PortraitWidthSizeBox.
                Text(
                    text = stringResource(mu.cluster.app.R.string.jaltavex_overwrite_world_message),
                    color = EventColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center
                )
            }
        }
    )

    // Item for overwrite world dialog
    val overwriteItemLambda: ComposableLambda = composableLambdaInstance(
        -88953916,
        false,
        @Composable { _: LazyItemScope ->
            PortraitWidthSizeBox { overwriteWorldLambda(this, currentComposer, 0) }
        }
    )

    // Spacer of height 24
    val spacer24Lambda: ComposableLambda = composableLambdaInstance(
        -1345431635,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(24.dp))
        }
    )

    // Spacer of height 8
    val spacer8Lambda: ComposableLambda = composableLambdaInstance(
        -348188824,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Spacer of height 24
    val spacer24bLambda: ComposableLambda = composableLambdaInstance(
        1665173670,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(24.dp))
        }
    )

    // Spacer of height 8
    val spacer8bLambda: ComposableLambda = composableLambdaInstance(
        -616431132,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Spacer of height 8
    val spacer8cLambda: ComposableLambda = composableLambdaInstance(
        1396931362,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Spacer of height 24
    val spacer24cLambda: ComposableLambda = composableLambdaInstance(
        -884673440,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(24.dp))
        }
    )

    // Category label text
    val categoryLabelLambda: ComposableLambda = composableLambdaInstance(
        -858188375,
        false,
        @Composable { _: BoxScope ->
            Text(
                text = stringResource(mu.cluster.app.R.string.label_category),
                color = EventColors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            )
        }
    )

    // Category label item
    val categoryLabelItemLambda: ComposableLambda = composableLambdaInstance(
        -1809474714,
        false,
        @Composable { _: LazyItemScope ->
            PortraitWidthSizeBox { categoryLabelLambda(this, currentComposer, 0) }
        }
    )

    // Spacer of height 8
    val spacer8dLambda: ComposableLambda = composableLambdaInstance(
        -802793467,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Spacer of height 24
    val spacer24dLambda: ComposableLambda = composableLambdaInstance(
        1210569027,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(24.dp))
        }
    )

    // Spacer of height 8
    val spacer8eLambda: ComposableLambda = composableLambdaInstance(
        -1071035775,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Introduce world placeholder text
    val introduceWorldLambda: ComposableLambda = composableLambdaInstance(
        654718714,
        false,
        @Composable {
            // Unlike its neighbours, this block takes no scope parameter, so it must be invoked
            // without a receiver argument. Its colour, 14sp size and W700 weight match
            // categoryLabelLambda, so the two headings look alike. stringResource reads the
            // current configuration's resources, so the placeholder text follows a locale change
            // on recomposition.
            Text(
                text = stringResource(mu.cluster.app.R.string.form_placeholder_introduce_world),
                color = EventColors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700
            )
        }
    )

    // Spacer of height 8
    val spacer8fLambda: ComposableLambda = composableLambdaInstance(
        942326719,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Spacer of height 8
    val spacer8gLambda: ComposableLambda = composableLambdaInstance(
        -1339278083,
        false,
        @Composable { _: LazyItemScope ->
            Spacer(Modifier.height(8.dp))
        }
    )

    // Beta unavailable text
    val betaUnavailableLambda: ComposableLambda = composableLambdaInstance(
        -1853116091,
        false,
        @Composable { _: BoxScope ->
            Text(
                text = stringResource(mu.cluster.app.R.string.beta_world_event_use_unavailable_message),
                modifier = Modifier.padding(start = 32.dp),
                color = EventColors.noticeText,
                fontSize = 10.sp,
                fontWeight = FontWeight.W200
            )
        }
    )

    // Publish form content filled with a fixed sample state and no-op callbacks
    val publishFormContentLambda: @Composable (PaddingValues) -> Unit = { contentPadding ->
        val form = EditorState.Edit(
            "",
            128,
            false,
            "Art",
            emptyList(),
            "",
            10_000,
            false,
            null,
            RoomVisibility.Public,
            true,
            false,
            false,
            false,
            false,
            PublishType.Publish,
            false
        )
        JaltaVexPublishContent(
            Modifier.padding(contentPadding),
            form,
            EmptyStringConsumerA,
            EmptyStringConsumerB,
            EmptyStringConsumerC,
            EmptyObjectConsumer,
            { },
            { }
        )
    }
}
