// Stand-in for OpenFeint's SDK: an achievement, unlocked for the signed-in player in memory.
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

import java.util.HashSet;
import java.util.Set;

public class Achievement {

	public interface UnlockCB {
		void onSuccess(boolean newUnlock);

		void onFailure(String exceptionMessage);
	}

	// The device's one player's unlocked achievement ids.
	private static final Set<String> unlocked = new HashSet<String>();

	final String id;

	public Achievement(String id) {
		this.id = id;
	}

	public void unlock(UnlockCB cb) {
		if (OpenFeint.getCurrentUser() == null) {
			Log.i("OpenFeint", "achievement " + id + " refused: nobody signed in");
			cb.onFailure("Nobody is signed in");
			return;
		}
		boolean newUnlock = unlocked.add(id);
		Log.i("OpenFeint", "achievement " + id + " unlocked, new: " + newUnlock);
		cb.onSuccess(newUnlock);
	}
}
