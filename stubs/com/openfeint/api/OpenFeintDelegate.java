// Stand-in for OpenFeint's SDK: the game's hooks into it, none of which the game uses.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
