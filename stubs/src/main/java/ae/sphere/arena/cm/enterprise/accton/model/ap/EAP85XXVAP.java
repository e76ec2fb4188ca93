/*
 * Stand-in for the host's device model: a VAP of an EAP85xx access point.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface EAP85XXVAP extends ValueModel {

	Boolean getDot1xEnabled();

	int getDot1xReauthTimeout();

	Integer getPreSharedKeyType();

	String getPreSharedKeyValue();

	Boolean getPreSharedKeyEnabled();

	int getVapIndex();

	Integer getAssociationMode();

	Integer getEncryptionMethod();

	Integer getWepKeyIndex();

	Boolean getEnabled();

	int getAssociationTimeout();

	int getAuthenticationTimeout();

	int getDefaultVlanId();

	String getDhcp();

	String getSSID();

	Boolean getClosedSystem();

	Integer getWirelessModel();
}
