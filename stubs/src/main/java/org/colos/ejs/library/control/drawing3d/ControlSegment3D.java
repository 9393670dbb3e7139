// Stand-in for the EJS library (org.colos.ejs.library.control.drawing3d): a segment.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementSegment;

/**
 * An ElementSegment from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ).
 */
public class ControlSegment3D extends ControlElement3D {
	private final ElementSegment segment = new ElementSegment();

	protected Element element() {
		return segment;
	}
}
