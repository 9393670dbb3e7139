/*
 * Starts the program the way main() does and drives it only through the view's buttons, on the
 * Swing event thread, checking the model's fields and the points the view's traces collect. JUnit
 * runs start() before each test and close() after it, so each test gets a fresh model and view,
 * and no timer goes on stepping a model once its test is over. The play and pause tests wait in
 * real time while the 20 ms timer steps the model, so their bounds are loose. The last test calls
 * _step() directly and checks that energy is kept.
 */
package users.ntnu.fkh.coupledPendulum_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The program as main() starts it, driven through the view's own buttons.
 */
public class coupledPendulumTest {
	private coupledPendulum _model;
	private coupledPendulumView _view;

	@Before
	public void start() {
		_model = new coupledPendulum();
		// The simulation creates the view inside the model's constructor, so the view can only be
		// read once that constructor has returned.
		_view = _model._view;
	}

	@After
	public void close() throws Exception {
		// Pausing and disposing on the event thread, where the timer's steps also run, means no
		// step is still running when close() returns.
		SwingUtilities.invokeAndWait(() -> {
			_model._simulation.pause();
			((Window) _view.drawingFrame).dispose();
		});
	}

	private static void click(JButton _button) throws Exception {
		// invokeAndWait returns only after the button's action has run, so the test reads the
		// state the click left.
		SwingUtilities.invokeAndWait(_button::doClick);
	}

	@Test
	public void startShowsTheFrameWithTheSceneAndThePlotPaused() throws Exception {
		JFrame frame = (JFrame) _view.drawingFrame;
		assertTrue(frame.isShowing());
		assertEquals("Frame", frame.getTitle());
		// The view shows the frame before sizing it, so with no window manager the size it was
		// shown at, 1x1, may be reported for a moment after
		Dimension size = new Dimension(978, 529);
		// This waits for up to 100 polls of 20 ms, about 2 s.
		for (int i = 0; i < 100 && !size.equals(frame.getSize()); i++) {
			Thread.sleep(20);
		}
		assertEquals(size, frame.getSize());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		assertTrue(_view.drawingPanel3D.isShowing() && _view.plottingPanel.isShowing());
		assertTrue(_view.playPauseButton.isShowing() && _view.resetButton.isShowing());
		assertTrue(_model._simulation.isPaused());
		// The bob and the rod of pendulum 1 where c1 = pi/6 puts them
		assertEquals(1.5 * Math.sin(Math.PI / 6), _view.particle3D.x, 1e-12);
		assertEquals(1 - 1.5 * Math.cos(Math.PI / 6), _view.particle3D.z, 1e-12);
		// The rod runs from the pivot to the bob, so sizeZ = z1 − zmax ≈ −1.299.
		assertEquals(-1.5 * Math.cos(Math.PI / 6), _view.segment3D.sizeZ, 1e-12);
		assertEquals(1, _view.tracec1.getPoints().size());
	}

	@Test
	public void playSwingsBothPendulumsAndPlotsTheirAngles() throws Exception {
		click(_view.playPauseButton);
		// At one step per 20 ms, 1500 ms gives up to 75 steps. The check t > 0.2 needs only 11 of
		// them, which leaves room for a slow timer.
		Thread.sleep(1500);
		assertTrue(_model._simulation.isPlaying());
		assertTrue(((ImageIcon) _view.playPauseButton.getIcon()).getDescription().endsWith("pause.gif"));
		assertTrue(_model.t > 0.2);
		// c2 starts at 0, so any swing of pendulum 2 must have come through the spring.
		assertTrue(Math.abs(_model.c2) > 1e-3);
		assertTrue(_view.tracec1.getPoints().size() > 10);
		assertTrue(_view.tracec12.getPoints().size() > 10);
	}

	@Test
	public void pauseStopsTheMotionAndPlayGoesOnFromThere() throws Exception {
		click(_view.playPauseButton);
		Thread.sleep(500);
		// The second click pauses. The values read just after it must not change during the 300 ms
		// wait.
		click(_view.playPauseButton);
		double t = _model.t, c1 = _model.c1;
		int points = _view.tracec1.getPoints().size();
		Thread.sleep(300);
		assertTrue(_model._simulation.isPaused());
		assertTrue(t > 0);
		assertEquals(t, _model.t, 0);
		assertEquals(c1, _model.c1, 0);
		assertEquals(points, _view.tracec1.getPoints().size());
		click(_view.playPauseButton);
		Thread.sleep(300);
		assertTrue(_model.t > t);
	}

	@Test
	public void resetPausesAndBringsBackTheInitialStateAndAnEmptyPlot() throws Exception {
		click(_view.playPauseButton);
		Thread.sleep(500);
		// Reset works while the model is playing as well, and it leaves the simulation paused.
		click(_view.resetButton);
		assertTrue(_model._simulation.isPaused());
		assertEquals(0, _model.t, 0);
		assertEquals(Math.PI / 6, _model.c1, 0);
		assertEquals(0, _model.c2, 0);
		assertEquals(0, _model.w1, 0);
		assertEquals(0, _model.w2, 0);
		assertEquals(_model.x1, _view.particle3D.x, 0);
		// Each trace holds only the initial point again
		assertEquals(1, _view.tracec1.getPoints().size());
		assertEquals(1, _view.tracec12.getPoints().size());
	}

	/** The energy of the two pendulums and the spring, from DESIGN.md */
	private double energy() {
		// This has the opposite sign to the model's stretch, but it is squared, so the sign does
		// not matter.
		double stretch = Math.sin(_model.c1) - Math.sin(_model.c2);
		// Per unit of bob mass this is the kinetic energy, plus g·L·(1 − cos c) for each pendulum,
		// plus the spring's energy. At the start this is 14.7 × (2 − 0.866 − 1) + 0.5 × 4 × 0.25 ≈
		// 1.97 + 0.5 ≈ 2.47.
		return 0.5 * _model.L * _model.L * (_model.w1 * _model.w1 + _model.w2 * _model.w2)
				+ _model.g * _model.L * (2 - Math.cos(_model.c1) - Math.cos(_model.c2))
				+ 0.5 * _model.k * _model.d * _model.d * stretch * stretch;
	}

	@Test
	public void stepKeepsTheEnergyWhileItPassesToPendulum2() {
		double start = energy(), largestC2 = 0;
		// 10 s, past the time pendulum 1 hands its motion over
		for (int i = 0; i < 500; i++) {
			_model._step();
			largestC2 = Math.max(largestC2, Math.abs(_model.c2));
			// The allowed drift is a millionth of the starting energy, about 2.5e-6, and it is
			// checked after every one of the 500 steps.
			assertEquals(start, energy(), 1e-6 * start);
		}
		// A swing past 0.4 rad, set against c1's starting pi/6 ≈ 0.52, shows that most of the
		// motion reached pendulum 2.
		assertTrue(largestC2 > 0.4);
	}
}
