/*
 * Stand-in for the host's types of a pre-shared key, in the order of the model values.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.security;

public enum KeyType {
	ASCII, HEX
}
