// Stand-in for the Open Source Physics drawing library (org.opensourcephysics.drawing2d): a plain plot.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Plots its traces in their colours, scaled to all their points, with the title, the axis titles
 * and the axis ranges.
 */
public class PlottingPanel2D extends JPanel {
	private static final int MARGIN = 40;

	private final List<InteractiveTrace> traces = new ArrayList<>();
	private String title = "", xLabel = "", yLabel = "";

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
	}

	public void setTitle(String _title) {
		title = _title;
	}

	public void setXLabel(String _label) {
		xLabel = _label;
	}

	public void setYLabel(String _label) {
		yLabel = _label;
	}

	public void addTrace(InteractiveTrace _trace) {
		traces.add(_trace);
	}

	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		Graphics2D g = (Graphics2D) _g;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int width = getWidth() - 2 * MARGIN, height = getHeight() - 2 * MARGIN;
		g.setColor(Color.BLACK);
		g.drawRect(MARGIN, MARGIN, width, height);
		g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, MARGIN / 2);
		g.drawString(xLabel, (getWidth() - g.getFontMetrics().stringWidth(xLabel)) / 2, getHeight() - 5);
		g.drawString(yLabel, 5, MARGIN - 5);
		// The autoscaled ranges: the box around every point
		List<List<double[]>> points = new ArrayList<>();
		double xmin = Double.POSITIVE_INFINITY, xmax = Double.NEGATIVE_INFINITY;
		double ymin = Double.POSITIVE_INFINITY, ymax = Double.NEGATIVE_INFINITY;
		for (InteractiveTrace trace : traces) {
			points.add(trace.getPoints());
			for (double[] point : points.get(points.size() - 1)) {
				xmin = Math.min(xmin, point[0]);
				xmax = Math.max(xmax, point[0]);
				ymin = Math.min(ymin, point[1]);
				ymax = Math.max(ymax, point[1]);
			}
		}
		if (xmin > xmax) {
			return;
		}
		// A single value still gets a range of one
		if (xmax == xmin) {
			xmax = xmin + 1;
		}
		if (ymax == ymin) {
			ymax = ymin + 1;
		}
		// Only the two ends of each range are labelled in this stub, unlike the Open Source
		// Physics plotting panels, which draw axes with tick marks.
		g.drawString(String.format("%.2f", xmin), MARGIN, getHeight() - MARGIN + 15);
		g.drawString(String.format("%.2f", xmax), getWidth() - MARGIN - 30, getHeight() - MARGIN + 15);
		g.drawString(String.format("%.2f", ymin), 2, getHeight() - MARGIN);
		g.drawString(String.format("%.2f", ymax), 2, MARGIN + 10);
		for (int t = 0; t < traces.size(); t++) {
			List<double[]> trace = points.get(t);
			int[] xs = new int[trace.size()], ys = new int[trace.size()];
			for (int i = 0; i < xs.length; i++) {
				xs[i] = MARGIN + (int) Math.round((trace.get(i)[0] - xmin) / (xmax - xmin) * width);
				ys[i] = MARGIN + height - (int) Math.round((trace.get(i)[1] - ymin) / (ymax - ymin) * height);
			}
			g.setColor(traces.get(t).getColor());
			if (traces.get(t).isConnected()) {
				g.drawPolyline(xs, ys, xs.length);
			} else {
				for (int i = 0; i < xs.length; i++) {
					g.fillRect(xs[i] - 1, ys[i] - 1, 3, 3);
				}
			}
		}
	}
}
