/*
 * Callback over a Firebase AuthResult that reports Success to the owner's result store. A result
 * whose user is null publishes nothing at all.
 */
package app.ui.common

import app.ui.common.FirebaseAuthClient as AuthController
import app.ui.common.SignInResult as AuthResult
import com.google.firebase.auth.AuthResult as ItemState

internal class ModalCloseHandler(private val owner: AuthController) : Function1<ItemState, Unit> {
    override fun invoke(itemState: ItemState) {
        // ユーザーが得られた場合のみ成功を通知する
        if (itemState.user != null) {
            owner.resultStore.publishResult(AuthResult.Success)
        }
    }
}
