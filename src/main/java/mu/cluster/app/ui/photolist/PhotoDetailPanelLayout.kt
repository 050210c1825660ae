package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Position of the photo detail info panel: collapsed below the photo, expanded over it, or
 * following the finger while dragged.
 */
sealed class InfoPanelValue {
    data object Collapsed : InfoPanelValue()
    data object Expanded : InfoPanelValue()
    data object Dragging : InfoPanelValue()
}

/**
 * State of the photo detail info panel shared by the pager pages: its value, its measured height
 * and the vertical offset the panel card rests at. Collapsed pushes the card down by its own
 * height, expanded brings it to 0; a drag keeps the last resting offset.
 */
class PhotoDetailLayout(initialValue: InfoPanelValue) {
    val valueState: MutableState<InfoPanelValue> = mutableStateOf(initialValue)
    val value: InfoPanelValue get() = valueState.value

    /** Height of the panel including the padding below it, set when the card is laid out. */
    val panelHeightState: MutableState<Float> = mutableStateOf(0f)
    val panelHeight: Float get() = panelHeightState.value

    /**
     * Only update writes this, so the offset always matches the last Collapsed or Expanded value
     * passed in.
     */
    private val targetOffsetState: MutableState<Float> = mutableStateOf(0f)
    val targetOffset: Float get() = targetOffsetState.value

    val isExpanded: Boolean get() = valueState.value is InfoPanelValue.Expanded

    /**
     * Collapsed reads panelHeight at call time. If the card is not measured yet (height 0), the
     * offset is 0 and stays there until update runs again.
     */
    fun update(newValue: InfoPanelValue) {
        valueState.value = newValue
        when (newValue) {
            is InfoPanelValue.Collapsed -> targetOffsetState.value = panelHeight
            is InfoPanelValue.Expanded -> targetOffsetState.value = 0f
            is InfoPanelValue.Dragging -> Unit
        }
    }

    init {
        // This sets the first resting offset. Before measurement, a Collapsed start also rests at
        // 0.
        update(initialValue)
    }
}
