// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing3d): a plain renderer.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * A zigzag of loops turns, radius wide, from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ).
 */
public class ElementSpring extends Element {
	public double radius;
	public int loops;

	void draw(Graphics2D _g, DrawingPanel3D _panel) {
		Point start = _panel.project(x, y, z), end = _panel.project(x + sizeX, y + sizeY, z + sizeZ);
		double length = start.distance(end), amplitude = radius * _panel.scale();
		// The unit normal to the spring on the screen
		double normalX = (start.y - end.y) / length, normalY = (end.x - start.x) / length;
		int corners = 2 * loops + 1;
		int[] xs = new int[corners], ys = new int[corners];
		for (int i = 0; i < corners; i++) {
			// Both ends on the axis, the corners between them alternately on either side
			double offset = i == 0 || i == corners - 1 ? 0 : i % 2 == 1 ? amplitude : -amplitude;
			double along = i / (corners - 1.0);
			xs[i] = (int) Math.round(start.x + along * (end.x - start.x) + offset * normalX);
			ys[i] = (int) Math.round(start.y + along * (end.y - start.y) + offset * normalY);
		}
		_g.setColor(Color.BLACK);
		_g.drawPolyline(xs, ys, corners);
	}
}
