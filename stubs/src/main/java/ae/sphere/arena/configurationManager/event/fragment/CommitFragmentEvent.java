/*
 * Stand-in for the host's event: a client asks to commit a fragment to devices (sysOID to IPs).
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.List;
import java.util.Map;

public class CommitFragmentEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private final String token;

	private final String templateId;

	private final Fragment fragment;

	private final Map<String, List<String>> devices;

	public CommitFragmentEvent(String token, String templateId, Fragment fragment, Map<String, List<String>> devices) {
		this.token = token;
		this.templateId = templateId;
		this.fragment = fragment;
		this.devices = devices;
	}

	public String getToken() {
		return token;
	}

	public String getTemplateId() {
		return templateId;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public Map<String, List<String>> getDevices() {
		return devices;
	}
}
