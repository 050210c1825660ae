// Stand-in for com.unity3d.player.UnityPlayer, the view that hosts the Unity player (the player
// itself is native code from a Unity export and is not here). It lets the host code run: a plain
// FrameLayout that UnityScreen puts in an AndroidView, UnityPlayer.currentActivity for the
// Java-side helpers Unity calls (mu/cluster/nativelibs/*), and the lifecycle and input methods
// UnityActivity forwards to it, which only keep the player's state. Messages between the app and
// the Unity side go through mu.cluster.app.bridge.BridgeTransport.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /** The activity that hosts the most recently created player. */
    public static Activity currentActivity;

    private boolean resumed;
    private boolean destroyed;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void resume() {
        if (!destroyed) resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void destroy() {
        resumed = false;
        destroyed = true;
        if (currentActivity == getContext()) {
            currentActivity = null;
        }
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void newIntent(Intent intent) {
    }

    /** The player takes every input event while it runs. */
    public boolean injectEvent(InputEvent event) {
        return resumed && !destroyed;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return injectEvent(event);
    }
}
