// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a button.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton with an image from the class path; a click runs its action, then the second action.
 */
public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();
	private String action, secondAction;

	public ControlButton() {
		button.addActionListener(e -> {
			invoke(action());
			invoke(secondAction);
		});
	}

	public Object getObject() {
		return button;
	}

	/** The action a click runs */
	protected String action() {
		return action;
	}

	protected void propertyChanged(String _property, String _value) {
		switch (_property) {
		case "image":
			button.setIcon(icon(_value));
			break;
		case "action":
			action = _value;
			break;
		case "_ejs_SecondAction_":
			secondAction = _value;
			break;
		default:
			super.propertyChanged(_property, _value);
		}
	}

	protected static Icon icon(String _path) {
		return new ImageIcon(ControlButton.class.getResource(_path));
	}
}
