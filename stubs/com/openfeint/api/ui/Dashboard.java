// Stand-in for OpenFeint's SDK: the dashboard's screens are the service's own pages and are not
// rebuilt, so opening it only says so.
package com.openfeint.api.ui;

import android.util.Log;

public class Dashboard {

	public static void open() {
		Log.i("OpenFeint", "dashboard opened");
	}
}
