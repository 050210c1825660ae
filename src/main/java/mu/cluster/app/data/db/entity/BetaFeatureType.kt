/*
 * Two feature levels, NONE or BETA; no other values exist.
 */
package mu.cluster.app.data.db.entity

enum class BetaFeatureType {
    NONE,
    BETA
}
