// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks: getInstance() and
// getDynamicLink(intent), as deeplink/DynamicLinkHandler.kt calls them. Without the link service,
// only a long Dynamic Link can be read: an intent whose data URI has a "link" query parameter
// gives that deep link; any other intent succeeds with null (no dynamic link).
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val source = TaskCompletionSource<PendingDynamicLinkData>()
        val link = intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
        source.setResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
        return source.task
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
