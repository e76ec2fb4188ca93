/*
 * Searches the Eclipse extension registry for the publishing DAO contribution whose id attribute
 * matches the given id, and creates an instance of the class named by its class attribute. Both
 * session providers call it to resolve their data access object.
 */
package com.galretra.ecview.pro.oda.providers;

import com.galretra.ecview.core.hibernate.lazy.IDataObjectAccessInterface;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ExtensionProvider {
	private static final String EXTENTION_ID = "com.galretra.ecview.core.hibernate.publishingDAO";
	private static final String CLASS_ATTRIBUTE = "class";
	private static final String ID_ATTRIBUTE = "id";
	static IDataObjectAccessInterface initSessionProvider(String id) { 		
        IExtensionRegistry registry = Platform.getExtensionRegistry();	    
        IConfigurationElement[] members = registry.getConfigurationElementsFor(EXTENTION_ID);//extension point id
	    for( int m = 0; m < members.length; m++ ) {
	        IConfigurationElement member = members[m];
	        // The comparison starts from the id argument, so a contribution without an id
	        // attribute does not match, and the first match wins.
	        if(id.equals(member.getAttribute(ID_ATTRIBUTE))){
	        	try {
		        	return (IDataObjectAccessInterface)member.createExecutableExtension(CLASS_ATTRIBUTE);
					
				} catch (Throwable e) {
					// A failure to create the instance or to cast it is wrapped together with the
					// id.
					throw new IllegalStateException("could not create the data access " + id, e);
				}		        
	        }
	    }	    
	    // Returned when no contribution matches.
	    return null;

	}
}
