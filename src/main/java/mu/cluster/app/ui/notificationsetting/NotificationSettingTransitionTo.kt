package mu.cluster.app.ui.notificationsetting

/**
 * Emits the given value to the view model's transition flow.
 *
 * @param viewModel: The view model whose flow receives the value.
 * @param setting: The `NotificationSettingValue` to emit.
 */
class NotificationSettingTransitionTo(
    private val viewModel: NotificationSettingViewModel,
    private val setting: NotificationSettingViewModel.NotificationSettingValue
) {
    /**
     * emit suspends, so this must run inside a coroutine and may wait until the flow accepts the
     * value.
     */
    suspend fun run() {
        viewModel.transitions.emit(setting)
    }
}
