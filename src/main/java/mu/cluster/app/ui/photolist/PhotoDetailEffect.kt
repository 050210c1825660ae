/*
 * Handles pointer input for the photo detail view, choosing a gesture mode from shared
 * MutableState flags when it is entered. When isHidden is set it returns at once. While
 * isAnimating is true, free drag amounts go straight to clampOffsetToBounds. Otherwise vertical
 * drag detection runs four callbacks that share contentSize.prevState: start saves the pre-drag
 * state, each delta moves contentSize.offset and reclassifies the sheet, end picks Settled or
 * Dismissed and launches a dismiss or back-to-origin animation in scope, and cancel restores the
 * saved state. The branch taken stays fixed for the life of this call.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.photolist.SheetValue as PhotoSheetValue

internal suspend fun PointerInputScope.PhotoDetailEffect(
    isHidden: MutableState<Boolean>,
    isAnimating: MutableState<Boolean>,
    density: Float,
    threshold: Float,
    packedSize: Offset,
    contentSize: PhotoDetailSheetState,
    contentCentroid: (Boolean) -> Unit,
    contentScale: MutableState<Size>,
    dragOffset: MutableState<Float>,
    dragVelocity: MutableState<Rect>,
    animatedOffset: MutableState<Offset>,
    pressPosition: Float,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    animatable: a0.t1_2,
    onAnimationComplete: () -> Unit,
    calcItemOffset: State<Offset>,
) {
    // Hidden content gets no gesture detector; returning ends this handler without waiting for
    // events.
    if (isHidden.value){
        return
    }

    // The flag is read only once here, so the two-dimensional branch stays in force while its
    // detector runs, even if isAnimating changes later.
    if (isAnimating.value) {

        // Each drag event passes its full x/y amount with a factor of 1f, and the pointer change
        // itself is ignored.
        detectDragGestures { _, dragAmount ->
            clampOffsetToBounds(
                density,
                threshold,
                packedSize,
                contentSize,
                contentCentroid,
                contentScale,
                dragOffset,
                isAnimating,
                dragVelocity,
                animatedOffset,
                1f,
                dragAmount
            )

        }

    } else {
        // Runs on drag start. If an earlier drag left the sheet in Dragging, the saved state is
        // restored first, exactly as onDragCancel does, so a fresh start point is recorded.
        val onDragConsume = { _: Offset ->

            if (contentSize.state.value is PhotoSheetValue.Dragging) {
                val previous = contentSize.prevState
                val prevState =
                    if (previous == null || previous is PhotoSheetValue.Dragging) PhotoSheetValue.Settled
                    else previous // 이전 상태가 드래깅일 경우 사이즈가 변할수 있으므로 이전 상태가 드래깅일 경우에도 초기Expand 상태로 만들기
                // 드래그 상태 관리를 초기화
                contentSize.prevState = null
                // contentSize의 상태 변경
                contentSize.setState(prevState)
            }

            // 드래그 전의 상태를 저장해 놓습니다.
            contentSize.prevState = contentSize.state.value
        }

        // Only the y amount arrives here. The sheet offset moves only while animatedOffset.y has
        // not passed packedSize.y, but clampOffsetToBounds receives every delta as Offset(0,
        // dragAmount).
        val onDragDelta: (PointerInputChange, Float) -> Unit = { _, dragAmount ->
            // 아래로 끌려 있지 않을 때만 시트의 오프셋을 갱신합니다.
            if (animatedOffset.value.y <= packedSize.y) {
                val currentMaxOffset = contentSize.maxOffset.value
                val newOffset = contentSize.offset + dragAmount
                // The order of checks matters. With maxOffset 600 and offset 550, a drag of 80
                // gives 630 and Settled. A drag of -560 gives -10 and Dismissed. A drag of -100
                // gives 450 and Dragging(true), unless the drag began from Dismissed. If maxOffset
                // is 0 or less, the first range test wins and the result is Settled.
                contentSize.state.value = when {
                    currentMaxOffset == null -> PhotoSheetValue.Settled
                    newOffset >= currentMaxOffset -> PhotoSheetValue.Settled
                    newOffset <= 0f -> PhotoSheetValue.Dismissed
                    else -> PhotoSheetValue.Dragging(contentSize.prevState != PhotoSheetValue.Dismissed)
                }
                // The offset is stored without clamping, so it can exceed maxOffset or drop below
                // zero, and onDragStop's percentage reads this raw value.
                contentSize.offset = newOffset
            }

            clampOffsetToBounds(
                density,
                threshold,
                packedSize,
                contentSize,
                contentCentroid,
                contentScale,
                dragOffset,
                isAnimating,
                dragVelocity,
                animatedOffset,
                1f,
                Offset(0f, dragAmount)
            )
        }

        // Runs on drag end. A start state of null or Dragging yields Settled. Otherwise
        // offset/maxOffset decides: if maxOffset were 600 and expandFraction 0.5, an offset of 240
        // gives 0.4 and Dismissed, while 360 gives 0.6 and Settled. prevState is cleared in also,
        // so the next drag starts without a saved state.
        val onDragStop = {
            val currentState = contentSize.prevState

            val newState =
                (if (currentState == null || currentState is PhotoSheetValue.Dragging) {
                    PhotoSheetValue.Settled
                } else {
                    // takeIf drops a zero or negative maxOffset, which avoids dividing by zero and
                    // falls back to Settled.
                    val maxOffset = contentSize.maxOffset.value?.takeIf { it > 0f }
                    if (maxOffset == null) {
                        PhotoSheetValue.Settled
                    } else {
                        val percentage = contentSize.offset / maxOffset
                        if (percentage >= contentSize.expandFraction) PhotoSheetValue.Settled else PhotoSheetValue.Dismissed
                    }
                }).also { contentSize.prevState = null }

            contentSize.setState(newState)
            if (!isAnimating.value || contentSize.isIdle()) {
                // This is reached only when isAnimating is false or the sheet is idle. An
                // animatedOffset.y at or past pressPosition dismisses; anything less animates back
                // to the origin.
                if (animatedOffset.value.y >= pressPosition) {
                    // Set before onDismiss, so any later entry into this function returns
                    // immediately.
                    isHidden.value = true
                    onDismiss()
                    scope.launch {
                        animateDismiss(
                            animatable,
                            density,
                            onAnimationComplete,
                            calcItemOffset
                        )
                    }
                } else {
                    scope.launch {
                        animateToOrigin(
                            contentSize,
                            animatable,
                            density,
                            threshold,
                            packedSize,
                            animatedOffset
                        )
                    }
                }
            }
        }

        // Cancellation restores the start state (Settled if it is missing or Dragging) and runs
        // neither the end-of-drag decision nor any animation.
        val onDragCancel = {
            val previous = contentSize.prevState
            val prevState =
                if (previous == null || previous is PhotoSheetValue.Dragging) PhotoSheetValue.Settled
                else previous // 이전 상태가 드래깅일 경우 사이즈가 변할수 있으므로 이전 상태가 드래깅일 경우에도 초기Expand 상태로 만들기
            // 드래그 상태 관리를 초기화
            contentSize.prevState = null
            // contentSize의 상태 변경
            contentSize.setState(prevState)
        }

        // The four callbacks share data only through contentSize and the MutableState arguments
        // captured above.
        detectVerticalDragGestures(
            onDragStart = onDragConsume,
            onVerticalDrag = onDragDelta,
            onDragEnd = onDragStop,
            onDragCancel = onDragCancel
        )

    }
}
