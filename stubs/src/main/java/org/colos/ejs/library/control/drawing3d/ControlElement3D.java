// Stand-in for the EJS library (org.colos.ejs.library.control.drawing3d): what the 3D elements share.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

/**
 * A 3D element's position (x, y, z) and size (sizeX, sizeY, sizeZ).
 */
public abstract class ControlElement3D extends ControlElement {
	protected abstract Element element();

	public Object getObject() {
		return element();
	}

	protected void propertyChanged(String _property, String _value) {
		Element element = element();
		switch (_property) {
		case "x":
			element.x = Double.parseDouble(_value);
			break;
		case "y":
			element.y = Double.parseDouble(_value);
			break;
		case "z":
			element.z = Double.parseDouble(_value);
			break;
		case "sizeX":
			element.sizeX = Double.parseDouble(_value);
			break;
		case "sizeY":
			element.sizeY = Double.parseDouble(_value);
			break;
		case "sizeZ":
			element.sizeZ = Double.parseDouble(_value);
			break;
		default:
			super.propertyChanged(_property, _value);
		}
	}
}
