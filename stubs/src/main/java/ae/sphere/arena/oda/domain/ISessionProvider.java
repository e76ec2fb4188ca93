/*
 * Stand-in for the host's interface through which reports get their Hibernate session.
 */
package ae.sphere.arena.oda.domain;

import org.hibernate.Session;

public interface ISessionProvider {

	Session getSession();
}
