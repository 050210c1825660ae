/*
 * Runnable with a type code and three untyped objects. Type 0 passes them to
 * MediaSourceEventListener.EventDispatcher.f, and any other code treats the target as a WebView
 * and loads HTML into it.
 */
package com.google.android.exoplr2avp.source;

import com.vuplex.webview.WebView;

public final class DispatchOrLoadRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchOrLoadRunnable(Object target, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Case 0 is empty and breaks out to the dispatch after the switch; type 1, for example,
        // takes the default branch.
        switch (type) {
            default: {
                WebView webView = (WebView) target;
                String baseUrl = (String) first;
                String data = (String) second;
                String baseData = (String) third;
                // Without a base URL the second object is loaded as UTF-8 HTML; with one, the
                // third object is loaded instead and the base URL also serves as the history URL.
                if (baseUrl == null) {
                    webView.R.loadData(data, "text/html; charset=utf-8", "UTF-8");
                } else {
                    webView.R.loadDataWithBaseURL(baseUrl, baseData, "text/html; charset=utf-8", "UTF-8", baseUrl);
                }
                return;
            }
            case 0: 
        }
        MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher)target, (MediaSourceEventListener)first, (LoadEventInfo)second, (MediaLoadData)third);
    }
}
