/*
 * Stand-in for the host's scheduler of fragments: it keeps what it is handed.
 */
package ae.sphere.arena.configurationManager.server.manager;

import ae.sphere.arena.common.CRUD;
import ae.sphere.arena.common.util.SPair;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SchedulerFragment {

	private static final SchedulerFragment INSTANCE = new SchedulerFragment();

	private final List<SPair<Fragment, CRUD>> scheduled = new CopyOnWriteArrayList<SPair<Fragment, CRUD>>();

	public static SchedulerFragment getInstance() {
		return INSTANCE;
	}

	public void schedule(Fragment fragment, CRUD mode) {
		scheduled.add(SPair.createPair(fragment, mode));
	}

	public List<SPair<Fragment, CRUD>> getScheduled() {
		return scheduled;
	}
}
