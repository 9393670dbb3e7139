// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a button with two states.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/**
 * Its state is the bound variable: true shows imageOn and a click runs actionOn, false shows
 * imageOff and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
	private boolean on;
	private Icon imageOn, imageOff;
	private String actionOn, actionOff;

	protected String action() {
		return on ? actionOn : actionOff;
	}

	protected void propertyChanged(String _property, String _value) {
		switch (_property) {
		case "variable":
			on = Boolean.parseBoolean(_value);
			break;
		case "imageOn":
			imageOn = icon(_value);
			break;
		case "imageOff":
			imageOff = icon(_value);
			break;
		case "actionOn":
			actionOn = _value;
			break;
		case "actionOff":
			actionOff = _value;
			break;
		default:
			super.propertyChanged(_property, _value);
		}
		button.setIcon(on ? imageOn : imageOff);
	}
}
