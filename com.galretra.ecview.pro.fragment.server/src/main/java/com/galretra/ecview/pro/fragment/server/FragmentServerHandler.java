/*
 * Finds and builds the fragment server for a template and a device sysoid from extensions of
 * POINT. Candidates are filtered by their templateId attribute. The first one whose models regex
 * matches the sysoid is instantiated and given its description, name, models and template id. A
 * new instance is created on every call.
 */
package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.common.extension.ExtensionPointHelper;

import com.galretra.ecview.pro.fragment.server.log.LOG;

import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class FragmentServerHandler {
	
	protected static final String POINT = "com.galretra.ecview.pro.fragment.server.fragmentServer";
	protected static final String NAME_ATTR = "name";
	protected static final String MODELS_ATTR = "models";
	protected static final String CLASS_ATTR = "class";
	protected static final String REF_ATTR = "templateId";
	protected static final String DESC_ATTR = "description";
	
	protected static FragmentServerHandler INSTANCE = new FragmentServerHandler();
	
	public static final Log log = LOG.log;
	
	
	protected FragmentServerHandler(){}
	
	public IFragmentServer getFragmentServer(String ref, String sysoid){
		IConfigurationElement[] extensions = ExtensionPointHelper
				.getConfigurationElementsFor(POINT, REF_ATTR,
						ref);

		if (extensions.length == 0)
			return null;

		for (int i = 0; i < extensions.length; i++) {
			IConfigurationElement extension = extensions[i];
			
			try {
				// find() accepts a match anywhere in the sysoid, so a models value of 1\.2 matches
				// the sysoid 1.2.5 as well as 1.2.
				if(!Pattern.compile(extension.getAttribute(MODELS_ATTR)).matcher(sysoid).find())
					continue;
				
				IFragmentServer server = (IFragmentServer) extension
						.createExecutableExtension(CLASS_ATTR);
				server.setDescription(extension.getAttribute(DESC_ATTR));
				server.setName(extension.getAttribute(NAME_ATTR));
				server.setModels(extension.getAttribute(MODELS_ATTR));
				server.setTemplateId(ref);
				
				return server;
			} catch (CoreException e) {
				// A class that cannot be created is logged, and the loop goes on to the next
				// candidate.
				log.error("could not find class: "
						+ extension.getAttribute(CLASS_ATTR));
			}
		}
		return null;
	}
	
	public static  FragmentServerHandler getInstance(){
		return INSTANCE;
	}
}
