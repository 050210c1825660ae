package navigation

import javax.inject.Inject

/**
 * Injected handle for the tutorial route of startup; the screens only check that it was injected
 * before they start the tutorial themselves.
 */
class Navigator @Inject constructor()
