/*
 * Stand-in for a device known to the network manager (its IP address and
 * sysOID) that also plays the device itself: it records a copy of each
 * configuration it is sent and answers with the error it is told to give.
 */
package ae.sphere.arena.networkManager.db.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Device {

	private final String ip;

	private final String sysoid;

	private final List<Object> received = new CopyOnWriteArrayList<Object>();

	private Exception error;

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
