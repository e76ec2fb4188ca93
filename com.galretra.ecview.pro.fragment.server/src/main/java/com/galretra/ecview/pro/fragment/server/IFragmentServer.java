/*
 * Contract for deploying a fragment to the devices of one model group. It also carries the
 * metadata that the registry lookup assigns to each server instance.
 */
package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.common.event.IArenaProgressMonitor;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.List;
import java.util.Map;

public interface IFragmentServer {

	/**
	 * The result maps each IP to its deployment value or to the exception raised for it.
	 */
	public Map<String, Object> commitFragment(String sysOid, List<String> ips, Fragment fragment, IArenaProgressMonitor progressMonitor);
	
	public Object commitFragment(String sysOid, String ip, Fragment fragment, IArenaProgressMonitor progressMonitor);

	public void setName(String name);

	public void setModels(String models);

	public void setDescription(String description);

	public void setTemplateId(String templateId);

	public String getTemplateId();

	public String getDescription();

	public String getName();

	public String getModels();

}
