/*
 * Stand-in for the host's wireless modes of a VAP, in the order of the model values.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap;

public enum VAPMODE {
	B, G, BG, N, BGN
}
