package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;
import com.galretra.ecview.pro.model.core.impl.ECObjectImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/** 
 * 		<!-- begin-user-doc -->
 * 
 * 		<!-- end-user-doc -->
 * 		<p>
 * 		The following features are implemented:
 * 		<ul>
 * 	   		<li>{@link Fragment#getValues <em>Values</em>}</li>
 * 	  		<li>{@link Fragment#getName <em>Name</em>}</li>
 * 	   		<li>{@link Fragment#getDescription <em>Description</em>}</li>
 * 	   		<li>{@link Fragment#getPredefinedIps <em>Predefined Ips</em>}</li>
 * 	   		<li>{@link Fragment#getTemplate <em>Template</em>}</li>
 * 	   		<li>{@link Fragment#getSchedulerTime <em>Scheduler Time</em>}</li>
 * 	   	</ul>
 * 	</p>
 *
 * Feature IDs: 2 values, 3 name, 4 description, 5 predefinedIps, 6 template, 7 schedulerTime.
 *
 * @generated
 *
 */

public class FragmentImpl extends ECObjectImpl implements Fragment {
	
	/**
	 * Changeable ID stamp for object serialization.
	 */
	private static final long serialVersionUID = 10909098;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueModel> values;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPredefinedIps()
	 * <em>Predefined Ips</em>}' attribute list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getPredefinedIps()
	 * @generated
	 * @ordered
	 */
	protected EList<String> predefinedIps;

	/**
	 * The default value of the '{@link #getTemplate() <em>Template</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTemplate()
	 * @generated
	 * @ordered
	 */
	protected static final FragTemplate TEMPLATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTemplate()
	 * @generated
	 * @ordered
	 */
	protected transient FragTemplate template = TEMPLATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchedulerTime()
	 * <em>Scheduler Time</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchedulerTime()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEDULER_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchedulerTime() <em>Scheduler Time</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSchedulerTime()
	 * @generated
	 * @ordered
	 */
	protected String schedulerTime = SCHEDULER_TIME_EDEFAULT;
	
	/**
	 * Reference id of the template, used to look the template up again
	 * when the transient template field is not set.
	 * 
	 * @see #getTemplate()
	 */
	protected String templateId = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected FragmentImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FragmentPackage.Literals.FRAGMENT;
	}
	
	/**
	 * Returns the template, resolving it lazily from the template id.
	 */
	@Override
	public FragTemplate getTemplate() {
		
		if(template==null){
			synchronized(this) {
				if (template == null && templateId!=null)
					template = TemplateFactory.getInstance().getTemplate(templateId);
			}
		}
		return template;
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setTemplate(FragTemplate newTemplate) {
		FragTemplate oldTemplate = template;
		template = newTemplate;
		templateId = template == null ? null : template.getRef();
		
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FragmentPackage.FRAGMENT__TEMPLATE, oldTemplate, template));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getSchedulerTime() {
		return schedulerTime;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setSchedulerTime(String newSchedulerTime) {
		String oldSchedulerTime = schedulerTime;
		schedulerTime = newSchedulerTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FragmentPackage.FRAGMENT__SCHEDULER_TIME, oldSchedulerTime, schedulerTime));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FragmentPackage.FRAGMENT__VALUES:
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<ValueModel> getValues() {
		if (values == null) {
			values = new EObjectContainmentEList<ValueModel>(ValueModel.class, this, FragmentPackage.FRAGMENT__VALUES);
		}
		return values;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FragmentPackage.FRAGMENT__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FragmentPackage.FRAGMENT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EList<String> getPredefinedIps() {
		if (predefinedIps == null) {
			predefinedIps = new EDataTypeUniqueEList<String>(String.class, this, FragmentPackage.FRAGMENT__PREDEFINED_IPS);
		}
		return predefinedIps;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FragmentPackage.FRAGMENT__VALUES:
				return getValues();
			case FragmentPackage.FRAGMENT__NAME:
				return getName();
			case FragmentPackage.FRAGMENT__DESCRIPTION:
				return getDescription();
			case FragmentPackage.FRAGMENT__PREDEFINED_IPS:
				return getPredefinedIps();
			case FragmentPackage.FRAGMENT__TEMPLATE:
				return getTemplate();
			case FragmentPackage.FRAGMENT__SCHEDULER_TIME:
				return getSchedulerTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FragmentPackage.FRAGMENT__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends ValueModel>)newValue);
				return;
			case FragmentPackage.FRAGMENT__NAME:
				setName((String)newValue);
				return;
			case FragmentPackage.FRAGMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case FragmentPackage.FRAGMENT__PREDEFINED_IPS:
				getPredefinedIps().clear();
				getPredefinedIps().addAll((Collection<? extends String>)newValue);
				return;
			case FragmentPackage.FRAGMENT__TEMPLATE:
				setTemplate((FragTemplate)newValue);
				return;
			case FragmentPackage.FRAGMENT__SCHEDULER_TIME:
				setSchedulerTime((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FragmentPackage.FRAGMENT__VALUES:
				getValues().clear();
				return;
			case FragmentPackage.FRAGMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case FragmentPackage.FRAGMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case FragmentPackage.FRAGMENT__PREDEFINED_IPS:
				getPredefinedIps().clear();
				return;
			case FragmentPackage.FRAGMENT__TEMPLATE:
				setTemplate(TEMPLATE_EDEFAULT);
				return;
			case FragmentPackage.FRAGMENT__SCHEDULER_TIME:
				setSchedulerTime(SCHEDULER_TIME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FragmentPackage.FRAGMENT__VALUES:
				return values != null && !values.isEmpty();
			case FragmentPackage.FRAGMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case FragmentPackage.FRAGMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case FragmentPackage.FRAGMENT__PREDEFINED_IPS:
				return predefinedIps != null && !predefinedIps.isEmpty();
			case FragmentPackage.FRAGMENT__TEMPLATE:
				return TEMPLATE_EDEFAULT == null ? template != null || templateId != null : !TEMPLATE_EDEFAULT.equals(template);
			case FragmentPackage.FRAGMENT__SCHEDULER_TIME:
				return SCHEDULER_TIME_EDEFAULT == null ? schedulerTime != null : !SCHEDULER_TIME_EDEFAULT.equals(schedulerTime);
		}
		
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", predefinedIps: ");
		result.append(predefinedIps);
		result.append(", template: ");
		result.append(template);
		result.append(", schedulerTime: ");
		result.append(schedulerTime);
		result.append(')');
		return result.toString();
	}

} // FragmentImpl
