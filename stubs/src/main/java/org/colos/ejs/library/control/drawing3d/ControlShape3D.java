// Stand-in for the EJS library (org.colos.ejs.library.control.drawing3d): a shape.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementShape;

/**
 * An ElementShape with its line and fill colours.
 */
public class ControlShape3D extends ControlElement3D {
	private final ElementShape shape = new ElementShape();

	protected Element element() {
		return shape;
	}

	protected void propertyChanged(String _property, String _value) {
		if ("lineColor".equals(_property)) {
			shape.lineColor = color(_value);
		} else if ("fillColor".equals(_property)) {
			shape.fillColor = color(_value);
		} else {
			super.propertyChanged(_property, _value);
		}
	}
}
