// Stand-in for the EJS library (org.colos.ejs.library.control.drawing3d): a spring.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementSpring;

/**
 * An ElementSpring along its size, with its radius and number of loops.
 */
public class ControlSpring3D extends ControlElement3D {
	private final ElementSpring spring = new ElementSpring();

	protected Element element() {
		return spring;
	}

	protected void propertyChanged(String _property, String _value) {
		if ("radius".equals(_property)) {
			spring.radius = Double.parseDouble(_value);
		} else if ("loops".equals(_property)) {
			spring.loops = Integer.parseInt(_value);
		} else {
			super.propertyChanged(_property, _value);
		}
	}
}
