/*
 * Tracks template loading as in progress, ready with its templates, or failed.
 */
package mu.cluster.app.ui.worldcraftlist

import app.ui.jaltavex.model.JaltaVexTemplateItem as Template

sealed class TemplatesLoadState {
  data object Loading : TemplatesLoadState()
  data class ContentIsReady(val templates: List<Template>) : TemplatesLoadState()
  data object Error : TemplatesLoadState()
}
