/*
 * Stand-in for the host's package of the access point device models.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.impl.EAP85XXIpConfImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.impl.EAP85XXRadioImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.impl.EAP85XXVAPImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.impl.RadiusServerImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.impl.VlanConfImpl;

import com.galretra.ecview.pro.fragment.PackageAccess;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class APPackage extends AbstractModelPackage {

	public static final APPackage eINSTANCE = new APPackage();

	private APPackage() {
		super("ap", "http://ae.sphere.arena/cm/enterprise/accton/model/ap", EAP85XXRadioImpl.class, VlanConfImpl.class,
				EAP85XXIpConfImpl.class, RadiusServerImpl.class, EAP85XXVAPImpl.class);
	}

	public EClass getEAP85XXRadio() {
		return (EClass) getEClassifier("EAP85XXRadio");
	}

	/** Gives this package to the templates that name it. */
	public static class Access implements PackageAccess {
		public EPackage create() {
			return eINSTANCE;
		}
	}
}
