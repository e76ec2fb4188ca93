/*
 * Stand-in for the host's event: commits a fragment to devices (sysOID to IPs).
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.List;
import java.util.Map;

public class FireFragmentEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private Map<String, List<String>> devices;

	private Fragment fragment;

	private String templateId;

	private IArenaProgressMonitor progressMonitor;

	public Map<String, List<String>> getDevices() {
		return devices;
	}

	public void setDevices(Map<String, List<String>> devices) {
		this.devices = devices;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public IArenaProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}

	public void setProgressMonitor(IArenaProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}
}
