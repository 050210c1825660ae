/*
 * Chooses tap handling for the photo detail pager from the sheet state on entry. Hidden content
 * gets no detector. A Dismissed sheet gets a single-tap detector that re-expands the sheet when
 * the tap lands above its top edge. An idle sheet gets nothing. In any other state, a double tap
 * launches PhotoDetailPagingOffsetAnimation in scope with the tap position, and a single tap calls
 * onClose.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.photolist.SheetValue as PhotoSheetValue

internal suspend fun PointerInputScope.PhotoDetailPagingEffect(
    contentSize: PhotoDetailSheetState,
    isHidden: MutableState<Boolean>,
    contentPadding: d0.q1_2,
    containerSize: MutableState<Size>,
    scaledSize: MutableState<Offset>,
    scope: CoroutineScope,
    packedSize: Offset,
    density: Float,
    threshold: Float,
    animatable: a0.t1_2,
    isClosing: MutableState<Boolean>,
    pageOffset: MutableState<Rect>,
    onClose: () -> Unit,
) {
    if (isHidden.value) {
        return
    }

    if (contentSize.currentState is PhotoSheetValue.Dismissed) {
        // 시트 바깥(위쪽)을 누르면 시트를 다시 펼칩니다.
        detectTapGestures(onTap = { tapOffset ->
            if (!containerSize.value.isEmpty()) {
                // A sheet with zero height has no edge to test, so taps are ignored.
                if (contentSize.height > 0f) {
                    val bottomPadding = contentPadding.a().toPx()
                    // Tap y is shifted by scaledSize.y and then compared with the sheet's top.
                    // With a container of 2000, a sheet of 800 and padding of 100, the top is
                    // 1100: a shifted y of 900 re-expands the sheet, while 1200 does nothing.
                    if (tapOffset.y - scaledSize.value.y <
                        containerSize.value.height - contentSize.height - bottomPadding
                    ) {
                        contentSize.setState(PhotoSheetValue.Settled)
                    }
                }
            }
        })
        return
    }

    // An idle sheet installs no detector here, so neither double tap nor onClose can fire.
    if (contentSize.isIdle()) {
        return
    }

    detectTapGestures(
        onDoubleTap = { tapOffset ->
            scope.launch {
                PhotoDetailPagingOffsetAnimation(
                    packedSize,
                    density,
                    threshold,
                    tapOffset,
                    animatable,
                    scaledSize,
                    isClosing,
                    pageOffset
                )
            }
        },
        onTap = { onClose() }
    )
}
