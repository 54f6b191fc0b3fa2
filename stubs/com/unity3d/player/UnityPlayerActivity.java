/* Stand-in for the Unity engine's player activity: a plain Activity in place of the game. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
