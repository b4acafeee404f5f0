// Stand-in for OpenFeint's SDK, which no registry serves and whose service is gone: it keeps its
// state in memory for the process and signs in the device's player on initialize.
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

import com.openfeint.api.resource.User;

public class OpenFeint {

	private static User currentUser;

	public static void initialize(Context ctx, OpenFeintSettings settings,
			OpenFeintDelegate delegate) {
		if (currentUser == null)
			currentUser = new User();
		Log.i("OpenFeint", "initialize " + settings.name + ", id " + settings.id
				+ ": player signed in");
	}

	public static boolean isUserLoggedIn() {
		return currentUser != null;
	}

	public static User getCurrentUser() {
		return currentUser;
	}
}
