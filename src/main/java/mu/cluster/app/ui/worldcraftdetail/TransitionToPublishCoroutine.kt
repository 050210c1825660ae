/*
 * First emits the publish-click analytics effect, then dispatches a CraftPublish action for the
 * given wrsId.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.analytics2.AnalyticsEvent

fun JaltaVexDetailViewModel.transitionToPublishCoroutine(wrsId: String) {
    emitEffect(
        JaltaVexDetailViewModel.Effect.Toast2(
            AnalyticsEvent.WORLD_CRAFT_DETAIL_PUBLISH_CLICK,
        ),
    )
    onAction(JaltaVexDetailViewModel.Action.CraftPublish(wrsId))
}
