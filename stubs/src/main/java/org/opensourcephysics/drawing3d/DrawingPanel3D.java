// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing3d): a plain renderer.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Paints its elements with one fixed oblique projection of its box: y to the right, z up and x
 * toward the lower left.
 */
public class DrawingPanel3D extends JPanel {
	// x is drawn at this share of its length, down and to the left
	private static final double OBLIQUE = 0.35;

	private final List<Element> elements = new ArrayList<>();
	private final double[] minimum = { -1, -1, -1 }, maximum = { 1, 1, 1 };

	public DrawingPanel3D() {
		setBackground(Color.WHITE);
	}

	/** Sets the minimum or the maximum of the axis 0 (x), 1 (y) or 2 (z) */
	public void setRange(boolean _maximum, int _axis, double _value) {
		(_maximum ? maximum : minimum)[_axis] = _value;
	}

	public void addElement(Element _element) {
		elements.add(_element);
	}

	/** Pixels per unit, so that the projected box fills nine tenths of the panel */
	double scale() {
		double depth = OBLIQUE * (maximum[0] - minimum[0]);
		return 0.9 * Math.min(getWidth() / (maximum[1] - minimum[1] + depth),
				getHeight() / (maximum[2] - minimum[2] + depth));
	}

	/** The pixel where the point (x, y, z) is drawn; the box's centre is drawn at the panel's */
	public Point project(double _x, double _y, double _z) {
		double depth = OBLIQUE * (_x - (minimum[0] + maximum[0]) / 2), scale = scale();
		double right = _y - (minimum[1] + maximum[1]) / 2 - depth, up = _z - (minimum[2] + maximum[2]) / 2 - depth;
		return new Point((int) Math.round(getWidth() / 2.0 + scale * right),
				(int) Math.round(getHeight() / 2.0 - scale * up));
	}

	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		Graphics2D g = (Graphics2D) _g;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) {
			element.draw(g, this);
		}
	}
}
