// Stand-in for the EJS library (org.colos.ejs.library.control.drawing3d): a 3D drawing panel.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/**
 * A DrawingPanel3D with its box, minimumX … maximumZ; the projection and camera properties are
 * accepted, the stand-in draws one fixed projection.
 */
public class ControlDrawingPanel3D extends ControlElement {
	private final DrawingPanel3D panel = new DrawingPanel3D();

	public Object getObject() {
		return panel;
	}

	protected void propertyChanged(String _property, String _value) {
		// minimumX → axis 0 … maximumZ → axis 2
		if (_property.matches("(minimum|maximum)[XYZ]")) {
			panel.setRange(_property.startsWith("max"), "XYZ".indexOf(_property.charAt(7)), Double.parseDouble(_value));
		} else {
			super.propertyChanged(_property, _value);
		}
	}

	protected void add(ControlElement _child) {
		panel.addElement((Element) _child.getObject());
	}
}
