// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a window.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JFrame: title, layout, size, visible, background; exit=true ends the program on close.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();

	public Object getObject() {
		return frame;
	}

	protected void propertyChanged(String _property, String _value) {
		switch (_property) {
		case "title":
			frame.setTitle(_value);
			break;
		case "layout":
			frame.getContentPane().setLayout(layout(_value, frame.getContentPane()));
			break;
		case "size":
			frame.setSize(size(_value));
			break;
		case "visible":
			frame.setVisible(Boolean.parseBoolean(_value));
			break;
		case "background":
			frame.getContentPane().setBackground(color(_value));
			break;
		case "exit":
			frame.setDefaultCloseOperation(Boolean.parseBoolean(_value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
			break;
		default:
			super.propertyChanged(_property, _value);
		}
	}
}
