/*
 * Converts access-point model objects into the info objects that device configuration events
 * carry. getAdapter picks a branch from the pair of the object's class and the requested adapter
 * type, and builds a fresh info object from the model's values. Any other pair gives null. Radio
 * settings are copied by reflection over the model's attributes, while VLAN, IP, shared-key,
 * security and basic VAP settings are copied field by field. getAdapterList advertises the info
 * types handled.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXIpConf;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXRadio;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXVAP;
import ae.sphere.arena.cm.enterprise.accton.model.ap.VlanConf;
import ae.sphere.arena.common.util.IPUtil;
import ae.sphere.arena.common.util.PrimitiveTypesUtil;
import ae.sphere.arena.common.util.StringUtil;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.model.eap8518a.IpInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.radio.RadioInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.security.EncryptionMethod;
import ae.sphere.arena.configurationManager.enterprise.accton.security.KeyType;
import ae.sphere.arena.configurationManager.enterprise.accton.security.WirelessSecurityAssociationMode;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.VlanInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.VAPMODE;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.basic.VAPBasicInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.security.VAPSecurityInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.sharedkey.SharedKeyInfo;

import java.lang.reflect.Method;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;

public class EAPFragmentAdpFactory implements IAdapterFactory {

	/**
	 * Static array handed out by getAdapterList; its six entries match the six adapter types
	 * getAdapter has branches for.
	 */
	private static Class[] PROPERTIES = new Class[] 
	      {RadioInfo.class, VlanInfo.class, IpInfo.class, SharedKeyInfo.class, VAPSecurityInfo.class, VAPBasicInfo.class };

	/**
	 * Builds a new object on each call; nothing is cached between calls.
	 */
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		// Only the radio branch sits inside this try, so a reflection failure yields null, while
		// exceptions in the later branches, such as an out-of-range enum ordinal, reach the
		// caller.
		try {
			if ( adaptableObject instanceof EAP85XXRadio && RadioInfo.class.equals(adapterType) ) {
				RadioInfo result = new RadioInfo();
				final EAP85XXRadio adaptee = (EAP85XXRadio)adaptableObject;
				final EList<EAttribute> atts = APPackage.eINSTANCE.getEAP85XXRadio().getEAttributes();
				
				// each model attribute is copied through the matching setWirelessRadio<Name> setter
				for ( final EAttribute eAttribute : atts ) {
					// The setter name is setWirelessRadio plus the attribute name with its first
					// letter upper-cased. The parameter is boolean when the attribute's instance
					// class is Boolean and int otherwise, so an attribute named power of type
					// Integer maps to setWirelessRadioPower(int). An attribute with no such setter
					// throws NoSuchMethodException.
					final Method method = 
						RadioInfo.class.getMethod(
								new StringBuilder("setWirelessRadio").append(
									Character.toUpperCase(eAttribute.getName().charAt(0))).
									append(eAttribute.getName().substring(1)).
									toString(),
									eAttribute.getEType().getInstanceClass().equals(Boolean.class) ? boolean.class : int.class);
					
					// Null attribute values are skipped, leaving that property as new RadioInfo()
					// set it.
					final Object obj = adaptee.eGet(eAttribute);	
					if ( obj != null ) 
						method.invoke(result, obj);
				}
				
				return result;
			}
		} catch (Exception e) {
			// Any failure discards the partly filled RadioInfo and returns null instead.
			e.printStackTrace();
			return null;
		}
		
		if ( adaptableObject instanceof VlanConf && VlanInfo.class.equals(adapterType) ) {
			final VlanInfo res = new VlanInfo();
			final VlanConf adaptee = (VlanConf)adaptableObject;
			
			// A null enabled flag becomes 0 and a null native VLAN becomes 1.
			res.setVlanEnabled(adaptee.getEnabled() == null ? 0 : adaptee.getEnabled().intValue());
			res.setVlanNativeID(adaptee.getNativeVlan() == null ? 1 : adaptee.getNativeVlan().intValue());
			
			return res;
		}
		
		if ( adaptableObject instanceof EAP85XXIpConf && IpInfo.class.equals(adapterType) ) {
			final IpInfo res = new IpInfo();
			final EAP85XXIpConf adaptee = (EAP85XXIpConf)adaptableObject;
			
			// Values are copied unchanged, with the model's start address used as the IP address.
			res.setIpAddress(adaptee.getStartIp());
			res.setSubNetMask(adaptee.getSubnetmask());
			res.setDefaultGateway(adaptee.getGetway());
			res.setPrimaryDNSServer(adaptee.getDns1());
			res.setSecondaryDNSServer(adaptee.getDns2());
			res.setEnabled(adaptee.isDhacpEnabled());
			
			return res;
		}
		
		if ( adaptableObject instanceof EAP85XXVAP && SharedKeyInfo.class.equals(adapterType) ) {
			final SharedKeyInfo res = new SharedKeyInfo();
			final EAP85XXVAP adaptee = (EAP85XXVAP)adaptableObject;
			
			res.setAuthenticationEnabled(PrimitiveTypesUtil.valueOf(adaptee.getDot1xEnabled()));
			res.setReAuthenticationTime(adaptee.getDot1xReauthTimeout());
			// The stored key type is used as an ordinal into KeyType.values(); a value outside its
			// range throws ArrayIndexOutOfBoundsException and a null one throws
			// NullPointerException.
			res.setKeyType(KeyType.values()[adaptee.getPreSharedKeyType().intValue()]);
			res.setKeyValue(adaptee.getPreSharedKeyValue());
			res.setPreAuthenticationEnabled(PrimitiveTypesUtil.valueOf(adaptee.getPreSharedKeyEnabled()));
			// Parts come from the text "0." followed by the VAP index, for example "0.2" for index
			// 2, split by StringUtil.DOT_PATTERN; the two other VAP branches build them the same
			// way.
			res.setParts(StringUtil.DOT_PATTERN.split(new StringBuilder("0.").append(adaptee.getVapIndex()).toString()));
			
			return res;
		}
		
		if ( adaptableObject instanceof EAP85XXVAP && VAPSecurityInfo.class.equals(adapterType) ) {
			final VAPSecurityInfo res = new VAPSecurityInfo();
			final EAP85XXVAP adaptee = (EAP85XXVAP)adaptableObject;
			
			// Association mode and encryption method are likewise ordinals into their enum's
			// values(), with the same range and null rules.
			res.setAssociationMode(WirelessSecurityAssociationMode.values()[adaptee.getAssociationMode().intValue()]);
			res.setEncryptionMethod(EncryptionMethod.values()[adaptee.getEncryptionMethod().intValue()]);
			res.setWepKeyIndex(PrimitiveTypesUtil.valueOf(adaptee.getWepKeyIndex(), 1));
			res.setParts(StringUtil.DOT_PATTERN.split(new StringBuilder("0.").append(adaptee.getVapIndex()).toString()));
			
			return res;
		}
		
		if ( adaptableObject instanceof EAP85XXVAP && VAPBasicInfo.class.equals(adapterType) ) {
			final VAPBasicInfo res = new VAPBasicInfo();
			final EAP85XXVAP adaptee = (EAP85XXVAP)adaptableObject;
			
			res.setEnabled(PrimitiveTypesUtil.valueOf(adaptee.getEnabled()));
			res.setAssociationTimeoutIterval(adaptee.getAssociationTimeout());
			res.setAutenticationTimeoutInterval(adaptee.getAuthenticationTimeout());
			res.setDefaultVlanID(adaptee.getDefaultVlanId());
			// The DHCP relay address is held as text in the model and parsed by IPUtil.parseIpv4
			// here.
			res.setdHCPRelayServerIP(IPUtil.parseIpv4(adaptee.getDhcp()));
			res.setsSSID(adaptee.getSSID());
			res.setSystemClosed(PrimitiveTypesUtil.valueOf(adaptee.getClosedSystem()));
			// The model's wireless-model number selects the VAPMODE by ordinal.
			res.setVapMode(VAPMODE.values()[adaptee.getWirelessModel().intValue()]);
			res.setParts(StringUtil.DOT_PATTERN.split(new StringBuilder("0.").append(adaptee.getVapIndex()).toString()));
			
			return res;
		}

		// Reached for any object and type pair not matched above, including a VAP asked for a type
		// other than the three VAP info classes.
		return null;
	}

	public Class[] getAdapterList() {
		return PROPERTIES;
	}

}
