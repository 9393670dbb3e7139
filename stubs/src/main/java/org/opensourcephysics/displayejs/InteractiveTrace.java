// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.displayejs): a trace.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Points (x, y) in the order they were added.
 */
public class InteractiveTrace {
	private final LinkedList<double[]> points = new LinkedList<>();
	private int maximumPoints;
	private boolean noRepeat, connected;
	private Color color = Color.BLACK;

	/** At most this many points are kept, the oldest dropped first; 0 keeps them all */
	public void setMaximumPoints(int _maximum) {
		maximumPoints = _maximum;
	}

	/** Whether a point equal to the last one is skipped */
	public void setNoRepeat(boolean _noRepeat) {
		noRepeat = _noRepeat;
	}

	public void setConnected(boolean _connected) {
		connected = _connected;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setColor(Color _color) {
		color = _color;
	}

	public Color getColor() {
		return color;
	}

	public synchronized void addPoint(double _x, double _y) {
		if (noRepeat && !points.isEmpty() && points.getLast()[0] == _x && points.getLast()[1] == _y) {
			return;
		}
		points.add(new double[] { _x, _y });
		while (maximumPoints > 0 && points.size() > maximumPoints) {
			points.removeFirst();
		}
	}

	public synchronized void clear() {
		points.clear();
	}

	/** A copy of the points, each { x, y } */
	public synchronized List<double[]> getPoints() {
		return new ArrayList<>(points);
	}
}
