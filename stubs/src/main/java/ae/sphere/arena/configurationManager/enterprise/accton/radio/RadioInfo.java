/*
 * Stand-in for the host's radio settings of an EAP85xx access point.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.radio;

import java.io.Serializable;

public class RadioInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean wirelessRadioEnabled;

	private int wirelessRadioChannel;

	private boolean wirelessRadioAutoChannel;

	private int wirelessRadioTransmitPower;

	public void setWirelessRadioEnabled(boolean wirelessRadioEnabled) {
		this.wirelessRadioEnabled = wirelessRadioEnabled;
	}

	public boolean isWirelessRadioEnabled() {
		return wirelessRadioEnabled;
	}

	public void setWirelessRadioChannel(int wirelessRadioChannel) {
		this.wirelessRadioChannel = wirelessRadioChannel;
	}

	public int getWirelessRadioChannel() {
		return wirelessRadioChannel;
	}

	public void setWirelessRadioAutoChannel(boolean wirelessRadioAutoChannel) {
		this.wirelessRadioAutoChannel = wirelessRadioAutoChannel;
	}

	public boolean isWirelessRadioAutoChannel() {
		return wirelessRadioAutoChannel;
	}

	public void setWirelessRadioTransmitPower(int wirelessRadioTransmitPower) {
		this.wirelessRadioTransmitPower = wirelessRadioTransmitPower;
	}

	public int getWirelessRadioTransmitPower() {
		return wirelessRadioTransmitPower;
	}
}
