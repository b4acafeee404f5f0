// Stand-in for OpenFeint's SDK: a signed-in player, told apart by identity.
package com.openfeint.api.resource;

public class User {
}
