/*
 * Applies CPU and memory rising and falling thresholds from a fragment to each listed device by
 * sending one apply-configuration event per device. It returns a map from device to that device's
 * failure: the event's exception, or an exception caught while building or sending it, with null
 * meaning success. Commits on the same instance are serialized through a shared lock, and progress
 * for each device goes to the monitor.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.SystemResource;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemResourceImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemResourceServer extends AbsBasicFrgSrv
{
	/**
	 * Only one device loop per instance runs at a time.
	 */
	private Object lock = new Object();

	@Override
	public Map<String, Object> commitFragment(String sysOid, List<String> deviceList,
			Fragment fragment, IArenaProgressMonitor monitor)
	{
		Map<String, Object> result = new HashMap<String, Object>();
		// A null or empty list returns an empty map without calling the monitor, so done() is not
		// reached.
		if (deviceList == null || deviceList.isEmpty())
			return result;
		synchronized (lock)
		{
			for (String device : deviceList)
			{
				try
				{
					if (monitor != null)
					{
						if (monitor.isCancelled())
							break;
						monitor.working(device);
					}
					else
					{
						// With no monitor given, one is created on the first device, so only that
						// device skips the cancellation check.
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}
					// Only the fragment's first value is read, and it is applied to every device;
					// an empty value set throws here and is recorded for this device.
					SystemResource systemResource = fragment.getValues()
							.iterator().next().getAdapter(SystemResourceImpl.class);
					Map<Integer, Object> actionMap = new HashMap<Integer, Object>();

					// threshold values keyed by attribute id, grouped under the OS resource group id
					Map<Integer, Object> infoValues = new HashMap<Integer, Object>();
					infoValues.put(1,
							systemResource.getCpuRisingThreshold());
					infoValues.put(2,
							systemResource.getCpuFallingThreshold());

					infoValues.put(3,
							systemResource.getMemoryRisingThreshold());
					infoValues.put(4,
							systemResource.getMemoryFallingThreshold());
					
					actionMap.put(1615, infoValues);
					ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(device,
							actionMap);
					EventManager.getInstance().sendServerEvent(event);
					// A non-null value marks this device's apply as failed.
					Object exception = event.getException();
					result.put(device, exception);
					String message = "Fragment '" + fragment.getName() + "' on device '" + device
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					if (exception != null)
					{
						// The failure's message replaces the success text and is reported at error
						// severity.
						message = ((Exception) exception).getMessage();
						severity = Event.SEVERITY_ERROR;
					}
					monitor.worked(1, message, device, severity);
				}
				catch (Exception e)
				{
					LOG.log.error("could not commit fragment ", e);
					// The failure is kept for this device and the loop goes on to the next one.
					result.put(device, e);
				}
			}
			if (monitor != null)
				monitor.done();
			return result;
		}
	}
}
