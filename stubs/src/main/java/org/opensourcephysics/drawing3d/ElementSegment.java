// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing3d): a plain renderer.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * A line from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ).
 */
public class ElementSegment extends Element {
	void draw(Graphics2D _g, DrawingPanel3D _panel) {
		Point start = _panel.project(x, y, z), end = _panel.project(x + sizeX, y + sizeY, z + sizeZ);
		_g.setColor(Color.BLACK);
		_g.drawLine(start.x, start.y, end.x, end.y);
	}
}
