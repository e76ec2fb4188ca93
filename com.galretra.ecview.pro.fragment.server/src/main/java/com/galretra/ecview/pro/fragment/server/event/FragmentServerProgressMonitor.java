/*
 * Reports deployment progress for one client token by sending asynchronous events through
 * EventManager. It sends a configuring event when a device starts, a trap plus a configured event
 * carrying message and severity when that device finishes, and a done event at the end. Cancelling
 * only sets a flag, which callers poll through isCancelled. Both cancel and done hand the monitor
 * back to the listener.
 */
package com.galretra.ecview.pro.fragment.server.event;

import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.Assert;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguredEvent;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguringEvent;
import ae.sphere.arena.configurationManager.event.fragment.FragmentConfigurationDoneEvent;
import ae.sphere.arena.server.eventManager.EventManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FragmentServerProgressMonitor implements IArenaProgressMonitor {

	private static final long serialVersionUID = 8076765673342318788L;
	private boolean cancelled;
	private String token;
	private IFragmentProgressListener listener;
	private Log log = LogFactory.getLog(FragmentServerProgressMonitor.class);

	public FragmentServerProgressMonitor(IFragmentProgressListener listener) {
		Assert.isNotNull(listener, "The fragment register manager should not be null");
		this.listener = listener;
	}
	
	@Override
	public void cancel() {
		cancelled = true;
		listener.cancel(this);
	}

	/**
	 * @return the token
	 */
	@Override
	public String getToken() {
		return token;
	}

	/**
	 * @param token
	 *            the token to set
	 */
	@Override
	public void setToken(String token) {
		// Must be set before use, since every event sent carries this token and it is null until
		// then.
		this.token = token;
	}

	@Override
	public void done() {
		try {
			FragmentConfigurationDoneEvent event = new FragmentConfigurationDoneEvent();
			event.setToken(token);
			EventManager.getInstance().sendAsynchronousEvent(event);
		} catch (Exception e) {
			log.error("Unable to finish the progress monitor", e);
		} finally {
			// Placed in finally so the listener deregisters the monitor even when the done event
			// cannot be sent.
			listener.done(this);
		}
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void worked(int worked, String message, Object device, int severity) {
		try {
			
			EventManager.getInstance().sendTrap(device.toString(), severity, message, 0);
			
			DeviceConfiguredEvent event = new DeviceConfiguredEvent(
					device.toString());
			event.setErrMessage(message);
			event.setToken(token);
			event.setSeverity(severity);
			EventManager.getInstance().sendAsynchronousEvent(event);
			
		} catch (Exception e) {
			// Failures here, including a null device, are only logged, so a lost progress event
			// does not abort the deployment loop that called it.
			log.error("Unable to set unit of work to the server progress monitor", e);
		}
	}

	@Override
	public void working(Object device) {
		try {
			DeviceConfiguringEvent event = new DeviceConfiguringEvent(
					device.toString());
			event.setToken(token);
			EventManager.getInstance().sendAsynchronousEvent(event);
			
		} catch (Exception e) {
			log.error("Unable to set unit of work to the server progress monitor", e);
		}
	}


}
