package uimodel

/**
 * UI model of the user detail screen; User.fromUserDetail takes it but maps nothing from it yet.
 */
class UserDetailUiModel
