// Stand-in for OpenFeint's SDK: the game's settings, of which the stand-in reads the name and id.
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {

	final String name;
	final String id;

	/**
	 * Key, secret and options are dropped here, unlike OpenFeint's settings, which keep them.
	 */
	public OpenFeintSettings(String name, String key, String secret, String id,
			Map<String, Object> options) {
		this.name = name;
		this.id = id;
	}
}
