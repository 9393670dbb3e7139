// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing3d): a plain renderer.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * A filled circle of diameter sizeX centred at (x, y, z).
 */
public class ElementShape extends Element {
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

	void draw(Graphics2D _g, DrawingPanel3D _panel) {
		Point center = _panel.project(x, y, z);
		int radius = (int) Math.round(_panel.scale() * sizeX / 2);
		_g.setColor(fillColor);
		_g.fillOval(center.x - radius, center.y - radius, 2 * radius, 2 * radius);
		_g.setColor(lineColor);
		_g.drawOval(center.x - radius, center.y - radius, 2 * radius, 2 * radius);
	}
}
