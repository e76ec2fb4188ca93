/*
 * Server-side manager for fragment events. A commit request becomes a FireFragmentEvent that runs
 * in a background Eclipse Job. Its FragmentServerProgressMonitor is registered under the client
 * token so that a later cancel request can reach it. The monitor calls done or cancel here to drop
 * that registration. Synchronous events return the template list, return all stored fragments, or
 * create, update or delete a fragment through FragmentDAO and then optionally schedule it. Events
 * with any other id are returned unchanged.
 */
package com.galretra.ecview.pro.fragment.server.event;

import ae.sphere.arena.common.CRUD;
import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.exception.PersistDataException;
import ae.sphere.arena.common.exception.persistence.UnavailableDataException;
import ae.sphere.arena.common.manager.ServerManager;
import ae.sphere.arena.configurationManager.event.fragment.CancelFragmentTaskEvent;
import ae.sphere.arena.configurationManager.event.fragment.CommitFragmentEvent;
import ae.sphere.arena.configurationManager.event.fragment.FireFragmentEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragTemplatesEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragmentInstancesEvent;
import ae.sphere.arena.configurationManager.event.fragment.PersistFragmentInstanceEvent;
import ae.sphere.arena.configurationManager.server.manager.SchedulerFragment;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.database.dao.FragmentDAO;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;

public class FragmentHandler extends ServerManager implements
		IFragmentProgressListener {

	private Log log = LogFactory.getLog(FragmentHandler.class);
	/**
	 * Keyed by client token. It is synchronized because event handling adds entries while the job
	 * thread removes them through done.
	 */
	private Map<String, IArenaProgressMonitor> monitors = Collections.synchronizedMap(new HashMap<String, IArenaProgressMonitor>());

	@Override
	public void handleAsynchronousEvent(ArenaEvent event) {
		String eventId = event.getId();

		if (CommitFragmentEvent.class.getName().equals(eventId)) {
			CommitFragmentEvent ev = (CommitFragmentEvent) event;
			String templateId = ev.getTemplateId();
			final Fragment fragment = ev.getFragment();
			Map<String, List<String>> devices = ev.getDevices();
			final FireFragmentEvent ffEvent = new FireFragmentEvent();
			ffEvent.setDevices(devices);
			ffEvent.setFragment(fragment);
			ffEvent.setTemplateId(templateId);
			
			final IArenaProgressMonitor serverProgressMonitor = new FragmentServerProgressMonitor(this);
			serverProgressMonitor.setToken(ev.getToken());
			ffEvent.setProgressMonitor(serverProgressMonitor);
			// Registration happens before the job is scheduled, so a cancel that arrives while the
			// job is still queued can find the monitor.
			monitors.put(ev.getToken(), ffEvent.getProgressMonitor());
			Job job = new Job("Commit fragment '"+fragment.getName()+"'") {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					try {
						EventManager.getInstance().sendServerEvent(ffEvent);
						return Status.OK_STATUS;
					} catch (Exception e) {
						log.error("Unable to fire the fragment :"+fragment.getName(), e);
						// On failure, done still tells the client the task ended and removes the
						// token from monitors.
						serverProgressMonitor.done();
						
						return Status.CANCEL_STATUS;
					}
				}
			};
			
			job.schedule();
			
		} else if (CancelFragmentTaskEvent.class.getName().equals(eventId)) {
			CancelFragmentTaskEvent ev = (CancelFragmentTaskEvent) event;
			String token = ev.getToken();
			IArenaProgressMonitor iArenaProgressMonitor = monitors.get(token);
			// A token that is unknown or already finished is ignored.
			if (iArenaProgressMonitor != null)
				iArenaProgressMonitor.cancel();

		}

	}

	@Override
	public void cancel(IArenaProgressMonitor monitor) {
		// Called from the monitor's cancel after it sets its flag. That flag, not this removal, is
		// what stops the deployment loop before its next device.
		monitors.remove(monitor.getToken());
	}

	@Override
	public void done(IArenaProgressMonitor monitor) {
		monitors.remove(monitor.getToken());
	}

	@Override
	public ArenaEvent handleSynchronousEvent(ArenaEvent event) throws Exception {
		String eventId = event.getId();
	

		if (GetAllFragTemplatesEvent.class.getName().equals(eventId)) {
			GetAllFragTemplatesEvent ev = (GetAllFragTemplatesEvent) event;
				List<FragTemplate> templates = TemplateFactory.getInstance()
						.getTemplates();
				if (templates != null) {
					for (FragTemplate fragTemplate : templates) {
						EList<Model> models = fragTemplate.getModels();
						if (models != null) {
							for (Model model : models) {
								// Every model in every template loses its EClass reference before
								// the list is returned. A null template list skips both this and
								// the reset and is set as the result as it is.
								model.setEClass(null);
							}
						}
					}
					TemplateFactory.getInstance().reset();
				}

				ev.setResult(templates);
		} else if (GetAllFragmentInstancesEvent.class.getName().equals(eventId)) {
			try {
				GetAllFragmentInstancesEvent ev = (GetAllFragmentInstancesEvent) event;
				ev.setResult(FragmentDAO.getInstance().getAllFragments());
			} catch (Exception e) {
				// The failure is stored on the event rather than thrown, so the caller gets the
				// event back either way.
				event.setException(e);
			}
		} else if (PersistFragmentInstanceEvent.class.getName().equals(eventId)) {
			PersistFragmentInstanceEvent ev = (PersistFragmentInstanceEvent) event;
			
			handlePersistFragmentInstance(ev);
			//And add it to the scheduler
			if(ev.getFragment().getSchedulerTime() != null && !ev.getFragment().getPredefinedIps().isEmpty())
				SchedulerFragment.getInstance().schedule(ev.getFragment(), ev.getMode());
			

		}

		return event;
	}

	private void handlePersistFragmentInstance(PersistFragmentInstanceEvent ev) {
		try {
			CRUD mode = ev.getMode();
			// A null mode throws inside the try and ends up as a PersistDataException on the
			// event.
			switch (mode) {
			case Create:
				Fragment newFragment = (Fragment) FragmentDAO.getInstance().saveAndReturn(ev.getFragment());
				ev.setFragment(newFragment);
				break;
			case Delete:
				boolean deleted = FragmentDAO.getInstance().delete(ev.getFragment());
				ev.setResult(deleted);
				break;
			case Update:
				Fragment updatedFragment = FragmentDAO.getInstance().updateFragmentAndReturn(ev.getFragment());
				ev.setFragment(updatedFragment);
				break;
			}
		} catch (UnavailableDataException e) {
			log.error("Unable to save/update/delete fragment", e);
			// For UnavailableDataException only its cause is wrapped; any other failure is wrapped
			// whole.
			ev.setException(new PersistDataException(e.getCause()));
		} catch (Exception exp) {
			log.error("Unable to save/update/delete fragment", exp);
			ev.setException(new PersistDataException(exp));
		}
	}

}
