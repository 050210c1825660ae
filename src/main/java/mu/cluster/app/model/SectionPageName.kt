/*
 * Lists the three page kinds that SectionPageType entries point to.
 */
package mu.cluster.app.model

enum class SectionPageName {
    HOME,
    WORLD,
    EVENT
}
