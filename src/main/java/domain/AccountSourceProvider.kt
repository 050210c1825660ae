package domain

import account.AccountSource
import app.ui.common.ImageSourceFactory

/**
 * The share-image source factory the component builds for the photo list and the journal media
 * preview, fresh for each view model, from the app's account source (whose dispatcher the image
 * downloads run on).
 */
class AccountSourceProvider(accountSource: AccountSource) : ImageSourceFactory(accountSource)
