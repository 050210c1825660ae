package domain

/**
 * Handed by the component to the e-mail setting screen's view model. The view model builds its
 * EmailSetting from the stored account itself and calls nothing on it yet.
 */
class EmailSettingMapper
