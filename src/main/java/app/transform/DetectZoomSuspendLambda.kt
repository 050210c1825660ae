package app.transform

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import di.awaitTwoDowns

// Block for awaitPointerEventScope that waits until two pointers are down
fun DetectZoomSuspendLambda(): suspend AwaitPointerEventScope.() -> Unit = { awaitTwoDowns() }
