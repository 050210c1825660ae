package app.ui.common

internal class ModalDismissHandler(private val owner: AuthController) : Function1<ItemState, Unit> {
    /**
     * A null user reports nothing, so the listener gets no result.
     */
    override fun invoke(itemState: ItemState) {
        // ユーザーが得られた場合のみ成功を通知する
        if (itemState.user() != null) {
            owner.resultListener.onResult(AuthResult.Success)
        }
    }
}
