/*
 * Stand-in for the host's event: a client creates, updates or deletes a fragment.
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.CRUD;
import ae.sphere.arena.common.event.ArenaEvent;

import com.galretra.ecview.pro.fragment.Fragment;

public class PersistFragmentInstanceEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private final CRUD mode;

	private Fragment fragment;

	public PersistFragmentInstanceEvent(CRUD mode, Fragment fragment) {
		this.mode = mode;
		this.fragment = fragment;
	}

	public CRUD getMode() {
		return mode;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}
}
