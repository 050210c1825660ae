// Stand-in for com.unity3d.player.IUnityPlayerLifecycleEvents (Unity's Android player, shipped
// with a Unity export, not by a registry): the host activity's callbacks when the player unloads
// or quits (mu/cluster/app/bridge/UnityActivity.kt implements it).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
