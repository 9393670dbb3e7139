// Stand-in for the EJS library (org.colos.ejs.library.control): the table of view variables and elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the view variables, the targets that action text names and the elements by name. A view
 * extends it and overrides propagateValues().
 */
public class EjsControl {
	// Action text: an optional target name, a method name and an optional string argument
	private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

	private final Object defaultTarget;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> variables = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();

	public EjsControl(Object _defaultTarget, String _name, Frame _owner) {
		defaultTarget = _defaultTarget;
	}

	public void setValue(String _name, boolean _value) {
		variables.put(_name, _value);
	}

	public void setValue(String _name, int _value) {
		variables.put(_name, _value);
	}

	public void setValue(String _name, double _value) {
		variables.put(_name, _value);
	}

	public double getDouble(String _name) {
		return ((Number) variables.get(_name)).doubleValue();
	}

	public int getInt(String _name) {
		return ((Number) variables.get(_name)).intValue();
	}

	public void addTarget(String _name, Object _target) {
		targets.put(_name, _target);
	}

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		elements.put(_name, _element);
		return _element;
	}

	public ControlElement getElement(String _name) {
		return elements.get(_name);
	}

	/** Does nothing: no element of the stand-in changes a view variable, so no listener is ever due */
	public void addListener(String _variable, String _action) {
	}

	/** Does nothing: the stand-in updates the simulation only from its buttons' actions */
	public void setUpdateSimulation(boolean _update) {
	}

	/** Does nothing: the stand-in loads its resources from the class path */
	public void setUserCodebase(URL _codebase) {
	}

	/** Does nothing: the stand-in has no menus */
	public void addElementsMenuEntries() {
	}

	/** The view overrides it to push the model's values to the view variables */
	public void propagateValues() {
	}

	/** Pushes the model's values, lets every element re-read its bound properties, then repaints */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.update();
		}
		for (ControlElement element : elements.values()) {
			if (element.getObject() instanceof Component) {
				((Component) element.getObject()).repaint();
			}
		}
	}

	/** Clears what the elements collected; safe before any element exists */
	public void initialize() {
		for (ControlElement element : elements.values()) {
			element.reset();
		}
	}

	public void reset() {
		initialize();
	}

	/** Whether a property with this value is bound: it names a view variable or is %action% */
	boolean isBound(String _value) {
		return variables.containsKey(_value) || _value.startsWith("%");
	}

	/** The value a property gets: a variable's value, an action's result (%action%) or the constant */
	String valueOf(String _value) {
		if (variables.containsKey(_value)) {
			return String.valueOf(variables.get(_value));
		}
		if (_value.startsWith("%")) {
			return String.valueOf(invoke(_value.substring(1, _value.length() - 1)));
		}
		return _value;
	}

	/** Runs action text such as _model.m(), m() or m("x") by reflection and returns its result */
	Object invoke(String _action) {
		Matcher matcher = ACTION.matcher(_action.trim());
		if (!matcher.matches()) {
			throw new IllegalArgumentException("Not an action: " + _action);
		}
		Object target = matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
		try {
			if (matcher.group(3) == null) {
				return target.getClass().getMethod(matcher.group(2)).invoke(target);
			}
			return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot run " + _action, e);
		}
	}
}
