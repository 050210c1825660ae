package tracking

import adjust.AdjustWrapper

/**
 * After a guest account is linked to a social provider it counts as a signed-in user for
 * attribution: the sign-in event is sent to Adjust.
 */
fun AdjustWrapper.updateAdjustAttribution() = trackSignIn()
