/*
 * Stand-in for a device known to the network manager (its IP address, sysOID
 * and interfaces) that also plays the device itself: it records a copy of each
 * configuration it is sent, answers with the error it is told to give, and
 * gives the present details of an action key that it is given.
 */
package ae.sphere.arena.networkManager.db.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Device implements IDevice {

	private final String ip;

	private final String sysoid;

	private final List<Object> received = new CopyOnWriteArrayList<Object>();

	private Exception error;

	private final Set<ISnmpInterface> snmpInterfaces = new LinkedHashSet<ISnmpInterface>();

	private final Map<Integer, Object> details = new ConcurrentHashMap<Integer, Object>();

	public Device(String ip, String sysoid) {
		this.ip = ip;
		this.sysoid = sysoid;
	}

	public String getIp() {
		return ip;
	}

	public String getSysoid() {
		return sysoid;
	}

	public Set<ISnmpInterface> getSnmpInterfaces() {
		return snmpInterfaces;
	}

	/** The present details of an action key. */
	public Object getDetails(int key) {
		return details.get(key);
	}

	public void setDetails(int key, Object value) {
		details.put(key, value);
	}

	/** The configurations the device was sent, in order. */
	public List<Object> getReceived() {
		return received;
	}

	/** Makes the device answer each configuration with this error (null: no error). */
	public void setError(Exception error) {
		this.error = error;
	}

	/** Records a copy of the configuration and answers with the error, if any. */
	public Exception configure(Object configuration) throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(configuration);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			received.add(in.readObject());
		}
		return error;
	}
}
