// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a panel.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel: layout, position in its parent and an etched border.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() {
		return panel;
	}

	protected void propertyChanged(String _property, String _value) {
		if ("layout".equals(_property)) {
			panel.setLayout(layout(_value, panel));
		} else if ("borderType".equals(_property) && "LOWERED_ETCHED".equals(_value)) {
			panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		} else {
			super.propertyChanged(_property, _value);
		}
	}
}
