// Stand-in for the EJS library (org.colos.ejs.library.control): an element of a view and its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view: an object and its properties. A property whose value names a view variable,
 * or is an action wrapped in %, is bound and read again on every update; any other value is a
 * constant.
 */
public abstract class ControlElement {
	EjsControl control;
	private final Map<String, String> bindings = new LinkedHashMap<>();
	private Object position;

	public abstract Object getObject();

	/** Applies one property, given as text */
	protected void propertyChanged(String _property, String _value) {
		if ("position".equals(_property)) {
			// south → BorderLayout.SOUTH, center → BorderLayout.CENTER
			position = Character.toUpperCase(_value.charAt(0)) + _value.substring(1);
		} else if ("parent".equals(_property)) {
			control.getElement(_value).add(this);
		}
	}

	public ControlElement setProperty(String _property, String _value) {
		if (control.isBound(_value)) {
			bindings.put(_property, _value);
		} else {
			bindings.remove(_property);
		}
		propertyChanged(_property, control.valueOf(_value));
		return this;
	}

	/** Reads every bound property again */
	protected void update() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) {
			propertyChanged(binding.getKey(), control.valueOf(binding.getValue()));
		}
	}

	/** Clears what the element collected */
	protected void reset() {
	}

	/** Adds a child's object to this element's object */
	protected void add(ControlElement _child) {
		Container container = (Container) getObject();
		container.add((Component) _child.getObject(), _child.position);
		container.revalidate();
	}

	protected void invoke(String _action) {
		if (_action != null) {
			control.invoke(_action);
		}
	}

	/** border, HBOX or GRID:rows,columns,hgap,vgap */
	protected static LayoutManager layout(String _value, Container _container) {
		if ("HBOX".equals(_value)) {
			return new BoxLayout(_container, BoxLayout.X_AXIS);
		}
		if (_value.startsWith("GRID:")) {
			String[] grid = _value.substring(5).split(",");
			return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]),
					Integer.parseInt(grid[3]));
		}
		return new BorderLayout();
	}

	/** A colour by the name of its java.awt.Color field, such as BLACK or green */
	protected static Color color(String _value) {
		try {
			return (Color) Color.class.getField(_value).get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Not a colour: " + _value, e);
		}
	}

	/** A size given as "width,height" */
	protected static Dimension size(String _value) {
		String[] size = _value.split(",");
		return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
	}
}
