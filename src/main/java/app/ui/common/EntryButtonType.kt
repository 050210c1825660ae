/*
 * Pairs an entry button's text resource id with a portal creation state, and the factory maps two
 * flags to that state.
 */
package app.ui.common

data class EntryButtonType(val entryButtonTextResourceId: Int, val portalCreation: PortalCreation) {

  sealed interface PortalCreation {
    data object Authorized : PortalCreation {
      override fun toString(): String {
        return "Authorized"
      }
    }

    data object NotAuthorized : PortalCreation {
      override fun toString(): String {
        return "NotAuthorized"
      }
    }

    data object None : PortalCreation {
      override fun toString(): String {
        return "None"
      }
    }
  }

  companion object Factory {
    /**
     * Visibility wins over authorization: canShowButton false gives None whatever isAuthorized is,
     * while true gives Authorized or NotAuthorized by isAuthorized.
     */
    fun portalCreationFor(canShowButton: Boolean, isAuthorized: Boolean): PortalCreation {
      return if (canShowButton) {
        if (isAuthorized) {
          PortalCreation.Authorized
        } else {
          PortalCreation.NotAuthorized
        }
      } else {
        PortalCreation.None
      }
    }
  }
}
