// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing3d): a plain renderer.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/**
 * A 3D element: its position and its size.
 */
public abstract class Element {
	public double x, y, z, sizeX, sizeY, sizeZ;

	abstract void draw(Graphics2D _g, DrawingPanel3D _panel);
}
