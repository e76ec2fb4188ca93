/*
 * Stand-in for the network manager's VLANs.
 */
package ae.sphere.arena.networkManager.db.dao;

import ae.sphere.arena.networkManager.db.model.Vlan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VlanDAO {

	private static final VlanDAO INSTANCE = new VlanDAO();

	private final List<Vlan> vlans = new CopyOnWriteArrayList<Vlan>();

	public static VlanDAO getInstance() {
		return INSTANCE;
	}

	public void addVlan(Vlan vlan) {
		vlans.add(vlan);
	}

	public List<Vlan> getAllVlans() {
		return new ArrayList<Vlan>(vlans);
	}
}
