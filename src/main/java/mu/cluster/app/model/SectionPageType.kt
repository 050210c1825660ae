/*
 * Pairs each page id string with its page kind; HOME202103 maps to HOME.
 */
package mu.cluster.app.model

enum class SectionPageType(val pageId: String, val pageName: SectionPageName) {
    HOME202103("AppHome202103", SectionPageName.HOME),
    WORLD("AppWorld2", SectionPageName.WORLD),
    EVENT("AppEvent2", SectionPageName.EVENT)
}
