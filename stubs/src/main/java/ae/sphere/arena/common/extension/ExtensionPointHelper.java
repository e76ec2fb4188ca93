/*
 * Stand-in for the host server's extension point helper: look-ups over the
 * default extension registry (Platform.getExtensionRegistry()).
 */
package ae.sphere.arena.common.extension;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public final class ExtensionPointHelper {

	private ExtensionPointHelper() {
	}

	public static IConfigurationElement[] getConfigurationElementsFor(String point) {
		return Platform.getExtensionRegistry().getConfigurationElementsFor(point);
	}

	public static IConfigurationElement[] getConfigurationElementsFor(String point, String attribute, String value) {
		List<IConfigurationElement> result = new ArrayList<IConfigurationElement>();
		for (IConfigurationElement element : getConfigurationElementsFor(point)) {
			if (value != null && value.equals(element.getAttribute(attribute))) {
				result.add(element);
			}
		}
		return result.toArray(new IConfigurationElement[result.size()]);
	}

	public static IConfigurationElement getConfigurationElementFor(String point, String attribute, String value) {
		IConfigurationElement[] elements = getConfigurationElementsFor(point, attribute, value);
		return elements.length == 0 ? null : elements[0];
	}
}
