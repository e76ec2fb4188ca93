/*
 * Stand-in for the host's package of the switch function models.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.HttpMgmtImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPConfImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPFilterImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPImmediateLeaveConfImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPMulticastGroupTableImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.PoeImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SmtpConfImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SntpImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.StaticMulticastRouterPortConfImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemBasicImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemLogsImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemResourceImpl;

import com.galretra.ecview.pro.fragment.PackageAccess;

import org.eclipse.emf.ecore.EPackage;

public class FunctionPackage extends AbstractModelPackage {

	public static final FunctionPackage eINSTANCE = new FunctionPackage();

	private FunctionPackage() {
		super("function", "http://ae.sphere.arena/cm/enterprise/accton/model/function", HttpMgmtImpl.class, IGMPConfImpl.class, IGMPFilterImpl.class, IGMPImmediateLeaveConfImpl.class, IGMPMulticastGroupTableImpl.class, PoeImpl.class, SmtpConfImpl.class, SntpImpl.class, StaticMulticastRouterPortConfImpl.class, SystemBasicImpl.class, SystemLogsImpl.class, SystemResourceImpl.class);
	}

	/** Gives this package to the templates that name it. */
	public static class Access implements PackageAccess {
		public EPackage create() {
			return eINSTANCE;
		}
	}
}
