/*
 * Part of the stand-ins for the host's device models: a value model whose
 * attributes are the dynamic features of its EClass.
 */
package ae.sphere.arena.cm.enterprise.accton.model;

import com.galretra.ecview.pro.fragment.impl.ValueModelImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class AbstractModelImpl extends ValueModelImpl {

	private static final long serialVersionUID = 1L;

	protected AbstractModelImpl(AbstractModelPackage ePackage) {
		eSetClass((EClass) ePackage.getEClassifier(getClass().getInterfaces()[0].getSimpleName()));
	}

	protected Object get(String attribute) {
		return eGet(eClass().getEStructuralFeature(attribute));
	}
}
