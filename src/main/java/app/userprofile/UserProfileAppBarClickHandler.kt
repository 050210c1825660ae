package app.userprofile

/**  Profile の AppBar の処理関数定義 */
data class UserProfileAppBarClickHandler(
    val onClickNavigationArrowBack: () -> Unit,
    val onClickShare: (url: String) -> Unit,
    val onClickFriendRemove: () -> Unit,
    val onClickUserBlock: () -> Unit,
    val onClickUserUnBlock: () -> Unit,
    val onClickUserReport: () -> Unit,
    val onClickSetting: () -> Unit
)
