// Stand-in for the EJS library (org.colos.ejs.library.control.displayejs): a trace.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace that adds the point (x, y) on every update.
 */
public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();
	private double x, y;

	public Object getObject() {
		return trace;
	}

	protected void propertyChanged(String _property, String _value) {
		switch (_property) {
		case "x":
			x = Double.parseDouble(_value);
			break;
		case "y":
			y = Double.parseDouble(_value);
			break;
		case "maxpoints":
			trace.setMaximumPoints(Integer.parseInt(_value));
			break;
		case "norepeat":
			trace.setNoRepeat(Boolean.parseBoolean(_value));
			break;
		case "connected":
			trace.setConnected(Boolean.parseBoolean(_value));
			break;
		case "color":
			trace.setColor(color(_value));
			break;
		default:
			super.propertyChanged(_property, _value);
		}
	}

	protected void update() {
		super.update();
		trace.addPoint(x, y);
	}

	protected void reset() {
		trace.clear();
	}
}
