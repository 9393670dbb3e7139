// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a plotting panel.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D with its titles; it always autoscales and plots the traces added to it.
 */
public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	public Object getObject() {
		return panel;
	}

	protected void propertyChanged(String _property, String _value) {
		switch (_property) {
		case "title":
			panel.setTitle(_value);
			break;
		case "titleX":
			panel.setXLabel(_value);
			break;
		case "titleY":
			panel.setYLabel(_value);
			break;
		default:
			super.propertyChanged(_property, _value);
		}
	}

	protected void add(ControlElement _child) {
		panel.addTrace((InteractiveTrace) _child.getObject());
	}
}
