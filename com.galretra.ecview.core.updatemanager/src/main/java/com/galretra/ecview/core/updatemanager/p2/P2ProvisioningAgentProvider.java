package com.galretra.ecview.core.updatemanager.p2;

import com.galretra.ecview.core.updatemanager.Activator;

import java.net.URI;

import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.IProvisioningAgentProvider;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRepositoryManager;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager;
import org.osgi.framework.ServiceReference;

/**
 * Utility class to handle P2 related constructs.
 * 
 */
public final class P2ProvisioningAgentProvider {
	/**
	 * Static helpers only; never instantiated.
	 */
	private P2ProvisioningAgentProvider() {// empty
	}

	/**
	 * Get P2 provisioning agent provider.
	 * 
	 * @return IProvisioningAgentProvider
	 */
	public static IProvisioningAgentProvider getProvisioningAgentProvider() {
		ServiceReference sr = Activator.getContext().getServiceReference(
				IProvisioningAgentProvider.SERVICE_NAME);
		return (IProvisioningAgentProvider) Activator.getContext()
				.getService(sr);
	}

	/**
	 * Get P2 provisioning agent
	 * 
	 * @param metaURI
	 *            - P2 meta location
	 * @param artURI
	 *            - P2 artifact location
	 * @return IProvisioningAgent
	 * @throws ProvisionException
	 */
	public static IProvisioningAgent getProvisioningAgent(URI metaURI,
			URI artURI) throws ProvisionException {
		// createAgent builds a new agent on every call, so the repositories added below belong to
		// this agent alone.
		IProvisioningAgent agent = getProvisioningAgentProvider().createAgent(
				null); // null for currently running profile
		// Either URI may be null. That repository kind is then skipped, and the agent is still
		// returned.
		if (metaURI != null) {
			IMetadataRepositoryManager metaMgt = (IMetadataRepositoryManager) agent
					.getService(IMetadataRepositoryManager.SERVICE_NAME);
			// The manager comes from this agent's own services, so the location is registered only
			// for queries made through this agent.
			metaMgt.addRepository(metaURI);
		}
		if (artURI != null) {
			IArtifactRepositoryManager artMgt = (IArtifactRepositoryManager) agent
					.getService(IArtifactRepositoryManager.SERVICE_NAME);
			artMgt.addRepository(artURI);
		}
		return agent;
	}

}
