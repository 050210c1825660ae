package app.ui.common

internal class ModalCloseHandler(private val owner: AuthController) : Function1<ItemState, Unit> {
    /**
     * When the user is null, closing the modal reports no result.
     */
    override fun invoke(itemState: ItemState) {
        // ユーザーが得られた場合のみ成功を通知する
        if (itemState.user() != null) {
            owner.resultListener.onResult(AuthResult.Success)
        }
    }
}
