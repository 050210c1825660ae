/*
 * Three singleton plans; because the type is sealed, a when over it can be exhaustive without an
 * else branch.
 */
package app.ui.jaltavex

sealed class SubscriptionPlan {
  data object Simple : SubscriptionPlan()

  data object Advanced : SubscriptionPlan()

  data object Pro : SubscriptionPlan()
}
