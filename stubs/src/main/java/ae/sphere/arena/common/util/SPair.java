/*
 * Stand-in for the host's pair of values.
 */
package ae.sphere.arena.common.util;

public class SPair<A, B> {

	public final A first;

	public final B second;

	public SPair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public static <A, B> SPair<A, B> createPair(A first, B second) {
		return new SPair<A, B>(first, second);
	}
}
