package welvano

import javax.inject.Inject

/**
 * Injected handle for the follow-announcement route of startup; startup only checks that it was
 * injected before it starts the announcement screen itself.
 */
class WelvaNoHandler @Inject constructor()
