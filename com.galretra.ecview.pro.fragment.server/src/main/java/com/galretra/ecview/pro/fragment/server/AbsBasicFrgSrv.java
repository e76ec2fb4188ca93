/*
 * Holds a fragment server's descriptive settings (template id, models pattern, name and
 * description) as plain fields that are filled in after the server is created. It also turns a
 * single-device commit into a list commit. The one-IP commitFragment wraps the address in a
 * one-element list and calls the list overload that subclasses supply. It then picks that
 * address's entry out of the returned map.
 */
package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.common.event.IArenaProgressMonitor;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBasicFrgSrv implements IFragmentServer {

	/**
	 * These fields are not assigned in any constructor, so they stay null until
	 * FragmentServerHandler sets them right after creating the instance.
	 */
	private String templateId;
	private String models;
	private String name;
	private String description;

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#setDescription(java.lang.String)
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#setModels(java.lang.String)
	 */
	public void setModels(String models) {
		this.models = models;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#setName(java.lang.String)
	 */
	public void setName(String name) {
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#setTemplateId(java.lang.String)
	 */
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#getTemplateId()
	 */
	public String getTemplateId() {
		return templateId;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#getModels()
	 */
	public String getModels() {
		return models;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#getName()
	 */
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#getDescription()
	 */
	public String getDescription() {
		return description;
	}
	/* (non-Javadoc)
	 * @see com.galretra.ecview.pro.fragment.server.IFragmentServer#commitFragment(java.lang.String, java.lang.String, com.galretra.ecview.pro.fragment.Fragment, ae.sphere.arena.common.event.IArenaProgressMonitor)
	 */
	public Object commitFragment(String sysOid, String ip, Fragment fragment,
			IArenaProgressMonitor progressMonitor) {

		List<String> ips = new ArrayList<String>(1);
		ips.add(ip);

		// The list overload keys its result by IP, so get(ip) yields that device's value or
		// exception. In AbstractFragServer it is null when the monitor was cancelled before this
		// device was reached.
		return commitFragment(sysOid, ips, fragment, progressMonitor).get(ip);
	}

}
