// Stand-in for the Unity engine's player activity, which can't be had here and is not rebuilt:
// a plain activity that lets BirdsActivity run.
package com.unity3d.player;

import android.app.Activity;

/**
 * This has an empty body, unlike Unity's activity, which creates and shows a UnityPlayer view.
 */
public class UnityPlayerActivity extends Activity {
}
