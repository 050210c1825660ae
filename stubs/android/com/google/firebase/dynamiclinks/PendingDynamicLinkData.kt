// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData: the deep link that a
// Dynamic Link carried (deeplink/DeeplinkExtractor.kt reads its link).
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData internal constructor(val link: Uri?)
