/*
 * Builds and drives the Swing and 3D interface of the coupled pendulum simulation, keeping it in
 * step with the model's public fields. The constructor links view, simulation and model, creates
 * the elements on the event dispatch thread through createControl, then registers a listener for
 * each of 35 model variable names. Values flow from the model to the interface in propagateValues
 * and back in read(String). blockVariable and read toggle one boolean flag per variable, and that
 * flag decides whether propagateValues may overwrite the interface value. reset restores the
 * literal element properties, sets every flag true and then hands over to the superclass reset.
 */
package users.ntnu.fkh.coupledPendulum_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSpring3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSpring;

/**
 * coupledPendulumView is the view for coupledPendulum
 * simulation.
 */

	class coupledPendulumView extends EjsControl implements View {
		/**
		 * Kept so that propagateValues can query isPlaying and isPaused; the same object is
		 * registered as target "_simulation" in the constructor.
		 */
		private coupledPendulumSimulation _simulation;
		/**
		 * Model whose public fields are read and written directly by name in read and
		 * propagateValues; it also receives a back reference to this view in the constructor.
		 */
		private coupledPendulum _model;

		/**
		 * These public fields are filled in createControl from each element's getObject, so they
		 * stay null until createControl has run; drawingFrame is held only as a Component.
		 */
		public Component drawingFrame;
		public JPanel buttonsPanel;
		public JButton playPauseButton;
		public JButton resetButton;
		public JPanel panel;
		public DrawingPanel3D drawingPanel3D;
		public ElementShape particle3D;
		public ElementSegment segment3D;
		public ElementShape particle3D2;
		public ElementSegment segment3D2;
		public ElementSpring spring3D;
		public PlottingPanel2D plottingPanel;
		public InteractiveTrace tracec1;
		public InteractiveTrace tracec12;

		// Declaration of some variables
		private boolean __range_canBeChanged__ = true;

		/**
		 * Each of the 35 __name_canBeChanged__ flags, from range through v2, starts true.
		 * blockVariable sets one false, which stops propagateValues from pushing that model value
		 * to the interface, and read(String) or reset sets it true again.
		 */
		private boolean __xmin_canBeChanged__ = true;

		private boolean __xmax_canBeChanged__ = true;

		private boolean __ymin_canBeChanged__ = true;

		private boolean __ymax_canBeChanged__ = true;

		private boolean __zmin_canBeChanged__ = true;

		private boolean __zmax_canBeChanged__ = true;

		private boolean __t_canBeChanged__ = true;

		private boolean __dt_canBeChanged__ = true;

		private boolean __size_canBeChanged__ = true;

		private boolean __pi_canBeChanged__ = true;

		private boolean __L_canBeChanged__ = true;

		private boolean __g_canBeChanged__ = true;

		private boolean __k_canBeChanged__ = true;

		private boolean __d_canBeChanged__ = true;

		private boolean __k2_canBeChanged__ = true;

		private boolean __npt_canBeChanged__ = true;

		private boolean __x1_canBeChanged__ = true;

		private boolean __y1_canBeChanged__ = true;

		private boolean __z1_canBeChanged__ = true;

		private boolean __c1_canBeChanged__ = true;

		private boolean __w1_canBeChanged__ = true;

		private boolean __vx1_canBeChanged__ = true;

		private boolean __vy1_canBeChanged__ = true;

		private boolean __vz1_canBeChanged__ = true;

		private boolean __v1_canBeChanged__ = true;

		private boolean __x2_canBeChanged__ = true;

		private boolean __y2_canBeChanged__ = true;

		private boolean __z2_canBeChanged__ = true;

		private boolean __c2_canBeChanged__ = true;

		private boolean __w2_canBeChanged__ = true;

		private boolean __vx2_canBeChanged__ = true;

		private boolean __vy2_canBeChanged__ = true;

		private boolean __vz2_canBeChanged__ = true;

		private boolean __v2_canBeChanged__ = true;

		/**
		 * The constructor.
		 *
		 * @param simulation coupledPendulumSimulation
		 * @param _string String
		 * @param _frame Frame
		 */
		public coupledPendulumView(coupledPendulumSimulation simulation, String _string, Frame _frame) {
			// The superclass gets the simulation, the string and the frame before any field of
			// this class is set.
			super(simulation, _string, _frame);
			_simulation = simulation;
			// getModel is cast to coupledPendulum, so the simulation must hold a model of this
			// type or a subclass, otherwise the constructor fails with ClassCastException.
			_model = (coupledPendulum) simulation.getModel();
			// Back reference from the model to this view, set before the model is reset and before
			// any element is created.
			_model._view = this;
			// Registers the simulation and model under the names that element actions use, such as
			// the _model._method_for_ strings given to the buttons and to the spring and segment
			// sizes in createControl.
			addTarget("_simulation", _simulation);
			addTarget("_model", _model);

			// The model's own reset runs first, ahead of initialize and of the first update.
			_model._resetModel();

			initialize();

			// Turned off while the interface is being built, and turned back on only after the
			// second update below.
			setUpdateSimulation(false);

			try {

				// The codebase comes from the jnlp.codebase system property; when that property is
				// unset or malformed, the URL constructor throws, the empty catch ignores it, no
				// user codebase is set, and construction carries on.
				setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
			} catch (Exception e) {
			}

			// First update, run before createControl, so no element exists yet at this point.
			update();

			// createControl must run on the Swing event dispatch thread; when the constructor is
			// already on it the method is called directly, because invokeAndWait called from that
			// thread throws an Error.
			if (SwingUtilities.isEventDispatchThread())
				createControl();
			else {
				try {
					// invokeAndWait blocks until createControl has finished, so the menu entries
					// and the second update below see every element.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							createControl();
						}
					});
				} catch (InvocationTargetException exc) {
					// A failure inside createControl or an interrupt is only printed; construction
					// then continues with whatever elements were made.
					exc.printStackTrace();
				} catch (InterruptedException exc) {
					exc.printStackTrace();
				}
			}
			// Runs after createControl, when every element has been added.
			addElementsMenuEntries();
			// Second update, now with elements in place, followed by re-enabling simulation
			// updates.
			update();
			setUpdateSimulation(true);

			// One listener is added per model variable, 35 in all, with the same names as read and
			// blockVariable; each passes its own name to apply as a quoted string. A new variable
			// therefore needs an entry here, a flag, and cases in read, propagateValues,
			// blockVariable and reset.
			addListener("range", "apply(\"range\")");

			addListener("xmin", "apply(\"xmin\")");

			addListener("xmax", "apply(\"xmax\")");

			addListener("ymin", "apply(\"ymin\")");

			addListener("ymax", "apply(\"ymax\")");

			addListener("zmin", "apply(\"zmin\")");

			addListener("zmax", "apply(\"zmax\")");

			addListener("t", "apply(\"t\")");

			addListener("dt", "apply(\"dt\")");

			addListener("size", "apply(\"size\")");

			addListener("pi", "apply(\"pi\")");

			addListener("L", "apply(\"L\")");

			addListener("g", "apply(\"g\")");

			addListener("k", "apply(\"k\")");

			addListener("d", "apply(\"d\")");

			addListener("k2", "apply(\"k2\")");

			addListener("npt", "apply(\"npt\")");

			addListener("x1", "apply(\"x1\")");

			addListener("y1", "apply(\"y1\")");

			addListener("z1", "apply(\"z1\")");

			addListener("c1", "apply(\"c1\")");

			addListener("w1", "apply(\"w1\")");

			addListener("vx1", "apply(\"vx1\")");

			addListener("vy1", "apply(\"vy1\")");

			addListener("vz1", "apply(\"vz1\")");

			addListener("v1", "apply(\"v1\")");

			addListener("x2", "apply(\"x2\")");

			addListener("y2", "apply(\"y2\")");

			addListener("z2", "apply(\"z2\")");

			addListener("c2", "apply(\"c2\")");

			addListener("w2", "apply(\"w2\")");

			addListener("vx2", "apply(\"vx2\")");

			addListener("vy2", "apply(\"vy2\")");

			addListener("vz2", "apply(\"vz2\")");

			addListener("v2", "apply(\"v2\")");

		}

		/**
		 * Gets the value of some variables from the interface
		 */
		public void read() {

		}

		/**
		 * Gets the value of a variable from the interface
		 * @param _name String
		 */
		public void read(String _name) {
			// Copies one named value from the interface into the model field of the same name and
			// sets its flag back to true. Each test calls equals on the literal, so a null or
			// unknown name matches no case and changes nothing. The cases are separate ifs, so
			// every test runs but at most one matches.
			if ("range".equals(_name)) {
				_model.range = getDouble("range");
				__range_canBeChanged__ = true;
			}

			if ("xmin".equals(_name)) {
				_model.xmin = getDouble("xmin");
				__xmin_canBeChanged__ = true;
			}

			if ("xmax".equals(_name)) {
				_model.xmax = getDouble("xmax");
				__xmax_canBeChanged__ = true;
			}

			if ("ymin".equals(_name)) {
				_model.ymin = getDouble("ymin");
				__ymin_canBeChanged__ = true;
			}

			if ("ymax".equals(_name)) {
				_model.ymax = getDouble("ymax");
				__ymax_canBeChanged__ = true;
			}

			if ("zmin".equals(_name)) {
				_model.zmin = getDouble("zmin");
				__zmin_canBeChanged__ = true;
			}

			if ("zmax".equals(_name)) {
				_model.zmax = getDouble("zmax");
				__zmax_canBeChanged__ = true;
			}

			if ("t".equals(_name)) {
				// t is also the x value of both traces in the plot.
				_model.t = getDouble("t");
				__t_canBeChanged__ = true;
			}

			if ("dt".equals(_name)) {
				_model.dt = getDouble("dt");
				__dt_canBeChanged__ = true;
			}

			if ("size".equals(_name)) {
				_model.size = getDouble("size");
				__size_canBeChanged__ = true;
			}

			if ("pi".equals(_name)) {
				_model.pi = getDouble("pi");
				__pi_canBeChanged__ = true;
			}

			if ("L".equals(_name)) {
				_model.L = getDouble("L");
				__L_canBeChanged__ = true;
			}

			if ("g".equals(_name)) {
				_model.g = getDouble("g");
				__g_canBeChanged__ = true;
			}

			if ("k".equals(_name)) {
				_model.k = getDouble("k");
				__k_canBeChanged__ = true;
			}

			if ("d".equals(_name)) {
				_model.d = getDouble("d");
				__d_canBeChanged__ = true;
			}

			if ("k2".equals(_name)) {
				_model.k2 = getDouble("k2");
				__k2_canBeChanged__ = true;
			}

			// npt is the only variable read through getInt; all others use getDouble. It also sets
			// maxpoints for both traces in createControl.
			if ("npt".equals(_name)) {
				_model.npt = getInt("npt");
				__npt_canBeChanged__ = true;
			}

			if ("x1".equals(_name)) {
				// x1, y1 and z1 position particle3D, while x1 and y1 also place and size the first
				// segment.
				_model.x1 = getDouble("x1");
				__x1_canBeChanged__ = true;
			}

			if ("y1".equals(_name)) {
				_model.y1 = getDouble("y1");
				__y1_canBeChanged__ = true;
			}

			if ("z1".equals(_name)) {
				_model.z1 = getDouble("z1");
				__z1_canBeChanged__ = true;
			}

			if ("c1".equals(_name)) {
				// c1 is the value tracec1 plots against t.
				_model.c1 = getDouble("c1");
				__c1_canBeChanged__ = true;
			}

			if ("w1".equals(_name)) {
				_model.w1 = getDouble("w1");
				__w1_canBeChanged__ = true;
			}

			if ("vx1".equals(_name)) {
				_model.vx1 = getDouble("vx1");
				__vx1_canBeChanged__ = true;
			}

			if ("vy1".equals(_name)) {
				_model.vy1 = getDouble("vy1");
				__vy1_canBeChanged__ = true;
			}

			if ("vz1".equals(_name)) {
				_model.vz1 = getDouble("vz1");
				__vz1_canBeChanged__ = true;
			}

			if ("v1".equals(_name)) {
				_model.v1 = getDouble("v1");
				__v1_canBeChanged__ = true;
			}

			if ("x2".equals(_name)) {
				_model.x2 = getDouble("x2");
				__x2_canBeChanged__ = true;
			}

			if ("y2".equals(_name)) {
				_model.y2 = getDouble("y2");
				__y2_canBeChanged__ = true;
			}

			if ("z2".equals(_name)) {
				_model.z2 = getDouble("z2");
				__z2_canBeChanged__ = true;
			}

			if ("c2".equals(_name)) {
				// c2 is the value tracec12 plots against t.
				_model.c2 = getDouble("c2");
				__c2_canBeChanged__ = true;
			}

			if ("w2".equals(_name)) {
				_model.w2 = getDouble("w2");
				__w2_canBeChanged__ = true;
			}

			if ("vx2".equals(_name)) {
				_model.vx2 = getDouble("vx2");
				__vx2_canBeChanged__ = true;
			}

			if ("vy2".equals(_name)) {
				_model.vy2 = getDouble("vy2");
				__vy2_canBeChanged__ = true;
			}

			if ("vz2".equals(_name)) {
				_model.vz2 = getDouble("vz2");
				__vz2_canBeChanged__ = true;
			}

			// Last case. After it, the model holds the new v2 and its flag is true, whether or not
			// blockVariable was called before.
			if ("v2".equals(_name)) {
				_model.v2 = getDouble("v2");
				__v2_canBeChanged__ = true;
			}

		}

		/**
		 * Sets the value of some variables in the interface
		 */
		public void propagateValues() {

			// _isPlaying and _isPaused are pushed on every call without a flag; _isPaused is the
			// variable bound to playPauseButton, so its state follows the simulation.
			setValue("_isPlaying", _simulation.isPlaying());
			setValue("_isPaused", _simulation.isPaused());
			// Every other value goes out only while its flag is true. For example, after
			// blockVariable("range") this branch is skipped on each call, and the interface keeps
			// its own range, until read("range") or reset sets the flag true again.
			if (__range_canBeChanged__) {
				setValue("range", _model.range);
			}

			if (__xmin_canBeChanged__) {
				setValue("xmin", _model.xmin);
			}

			if (__xmax_canBeChanged__) {
				setValue("xmax", _model.xmax);
			}

			if (__ymin_canBeChanged__) {
				setValue("ymin", _model.ymin);
			}

			if (__ymax_canBeChanged__) {
				setValue("ymax", _model.ymax);
			}

			if (__zmin_canBeChanged__) {
				setValue("zmin", _model.zmin);
			}

			if (__zmax_canBeChanged__) {
				setValue("zmax", _model.zmax);
			}

			if (__t_canBeChanged__) {
				setValue("t", _model.t);
			}

			if (__dt_canBeChanged__) {
				setValue("dt", _model.dt);
			}

			if (__size_canBeChanged__) {
				setValue("size", _model.size);
			}

			if (__pi_canBeChanged__) {
				setValue("pi", _model.pi);
			}

			if (__L_canBeChanged__) {
				setValue("L", _model.L);
			}

			if (__g_canBeChanged__) {
				setValue("g", _model.g);
			}

			if (__k_canBeChanged__) {
				setValue("k", _model.k);
			}

			if (__d_canBeChanged__) {
				setValue("d", _model.d);
			}

			if (__k2_canBeChanged__) {
				setValue("k2", _model.k2);
			}

			if (__npt_canBeChanged__) {
				setValue("npt", _model.npt);
			}

			if (__x1_canBeChanged__) {
				setValue("x1", _model.x1);
			}

			if (__y1_canBeChanged__) {
				setValue("y1", _model.y1);
			}

			if (__z1_canBeChanged__) {
				setValue("z1", _model.z1);
			}

			if (__c1_canBeChanged__) {
				setValue("c1", _model.c1);
			}

			if (__w1_canBeChanged__) {
				setValue("w1", _model.w1);
			}

			if (__vx1_canBeChanged__) {
				setValue("vx1", _model.vx1);
			}

			if (__vy1_canBeChanged__) {
				setValue("vy1", _model.vy1);
			}

			if (__vz1_canBeChanged__) {
				setValue("vz1", _model.vz1);
			}

			if (__v1_canBeChanged__) {
				setValue("v1", _model.v1);
			}

			if (__x2_canBeChanged__) {
				setValue("x2", _model.x2);
			}

			if (__y2_canBeChanged__) {
				setValue("y2", _model.y2);
			}

			if (__z2_canBeChanged__) {
				setValue("z2", _model.z2);
			}

			if (__c2_canBeChanged__) {
				setValue("c2", _model.c2);
			}

			if (__w2_canBeChanged__) {
				setValue("w2", _model.w2);
			}

			if (__vx2_canBeChanged__) {
				setValue("vx2", _model.vx2);
			}

			if (__vy2_canBeChanged__) {
				setValue("vy2", _model.vy2);
			}

			if (__vz2_canBeChanged__) {
				setValue("vz2", _model.vz2);
			}

			// Last flagged push; a name outside the 35 is never sent from here.
			if (__v2_canBeChanged__) {
				setValue("v2", _model.v2);
			}

		}

		/**
		 * Do not allow to change the value of a variable.
		 * @param _name String
		 */
		public void blockVariable(String _name) {
			// Sets only the named flag false and leaves both the model and the interface values
			// unchanged. A name outside the 35 is ignored, and calling it twice has the same
			// effect as once.
			if ("range".equals(_name)) {
				__range_canBeChanged__ = false;
			}

			if ("xmin".equals(_name)) {
				__xmin_canBeChanged__ = false;
			}

			if ("xmax".equals(_name)) {
				__xmax_canBeChanged__ = false;
			}

			if ("ymin".equals(_name)) {
				__ymin_canBeChanged__ = false;
			}

			if ("ymax".equals(_name)) {
				__ymax_canBeChanged__ = false;
			}

			if ("zmin".equals(_name)) {
				__zmin_canBeChanged__ = false;
			}

			if ("zmax".equals(_name)) {
				__zmax_canBeChanged__ = false;
			}

			if ("t".equals(_name)) {
				__t_canBeChanged__ = false;
			}

			if ("dt".equals(_name)) {
				__dt_canBeChanged__ = false;
			}

			if ("size".equals(_name)) {
				__size_canBeChanged__ = false;
			}

			if ("pi".equals(_name)) {
				__pi_canBeChanged__ = false;
			}

			// Names compare case sensitively through equals, so "l" would not block L.
			if ("L".equals(_name)) {
				__L_canBeChanged__ = false;
			}

			if ("g".equals(_name)) {
				__g_canBeChanged__ = false;
			}

			if ("k".equals(_name)) {
				__k_canBeChanged__ = false;
			}

			if ("d".equals(_name)) {
				__d_canBeChanged__ = false;
			}

			if ("k2".equals(_name)) {
				__k2_canBeChanged__ = false;
			}

			if ("npt".equals(_name)) {
				__npt_canBeChanged__ = false;
			}

			if ("x1".equals(_name)) {
				__x1_canBeChanged__ = false;
			}

			if ("y1".equals(_name)) {
				__y1_canBeChanged__ = false;
			}

			if ("z1".equals(_name)) {
				__z1_canBeChanged__ = false;
			}

			if ("c1".equals(_name)) {
				__c1_canBeChanged__ = false;
			}

			if ("w1".equals(_name)) {
				__w1_canBeChanged__ = false;
			}

			if ("vx1".equals(_name)) {
				__vx1_canBeChanged__ = false;
			}

			if ("vy1".equals(_name)) {
				__vy1_canBeChanged__ = false;
			}

			if ("vz1".equals(_name)) {
				__vz1_canBeChanged__ = false;
			}

			if ("v1".equals(_name)) {
				__v1_canBeChanged__ = false;
			}

			if ("x2".equals(_name)) {
				__x2_canBeChanged__ = false;
			}

			if ("y2".equals(_name)) {
				__y2_canBeChanged__ = false;
			}

			if ("z2".equals(_name)) {
				__z2_canBeChanged__ = false;
			}

			if ("c2".equals(_name)) {
				__c2_canBeChanged__ = false;
			}

			if ("w2".equals(_name)) {
				__w2_canBeChanged__ = false;
			}

			if ("vx2".equals(_name)) {
				__vx2_canBeChanged__ = false;
			}

			if ("vy2".equals(_name)) {
				__vy2_canBeChanged__ = false;
			}

			if ("vz2".equals(_name)) {
				__vz2_canBeChanged__ = false;
			}

			if ("v2".equals(_name)) {
				__v2_canBeChanged__ = false;
			}

		}

		/**
		 * Creates the elements
		 */
		private void createControl() {
			// The first element is an invisible 100 by 100 frame; no later element names it as
			// parent.
			addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
					.setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");

			// Every element gets _ejs_SecondAction_ set to updateAfterModelAction(). Property
			// values are strings: a model variable name such as x1 or npt, a literal such as 0 or
			// true, or a %...% expression calling a _model method. Elements are added so that each
			// parent exists before a child names it.
			drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
					.setProperty("waitForReset", "true").setProperty("title", "Frame")
					.setProperty("layout", "border").setProperty("visible", "true").setProperty("size", "978,529")
					.getObject();

			// Sits in the south of the frame's border layout and holds the two buttons in a
			// horizontal box.
			buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
					.setProperty("parent", "drawingFrame").setProperty("layout", "HBOX")
					.setProperty("borderType", "LOWERED_ETCHED").getObject();

			// Two-state button bound to _isPaused; actionOn and actionOff call the two play/pause
			// model methods, with the play image as imageOn and the pause image as imageOff.
			playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
					.setProperty("variable", "_isPaused")
					.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
					.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
					.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
					.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();

			// Single button that calls the model's reset action method.
			resetButton = (JButton) addElement(new ControlButton(), "resetButton")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
					.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
					.setProperty("action", "_model._method_for_resetButton_action()").getObject();

			// Centre area of the frame; both the 3D view and the plot name it as parent.
			panel = (JPanel) addElement(new ControlPanel(), "panel")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
					.setProperty("parent", "drawingFrame").setProperty("layout", "GRID:1,0,0,0").getObject();

			// Fixed cube from -1 to 1 on every axis with a perspective camera; reset sets these
			// same literal values again.
			drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
					.setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0")
					.setProperty("maximumY", "1.0").setProperty("minimumZ", "-1.0").setProperty("maximumZ", "1.0")
					.setProperty("projectionMode", "PERSPECTIVE_ON").setProperty("cameraAzimuth", "0.1")
					.setProperty("cameraAltitude", "0.009999999999999998").setProperty("cameraFocusX", "0.0")
					.setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0")
					.setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "5.0").getObject();

			// First bob, placed at (x1, y1, z1), with the model's size variable as its extent on
			// all three axes.
			particle3D = (ElementShape) addElement(new ControlShape3D(), "particle3D")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D")
					.setProperty("x", "x1").setProperty("y", "y1").setProperty("z", "z1").setProperty("sizeX", "size")
					.setProperty("sizeY", "size").setProperty("sizeZ", "size").getObject();

			// First rod, starting at x 0, y1 and height zmax. Its extent is x1 along x, 0 along y,
			// and a model-computed value along z, so its far end shares x1 and y1 with particle3D.
			segment3D = (ElementSegment) addElement(new ControlSegment3D(), "segment3D")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D")
					.setProperty("x", "0").setProperty("y", "y1").setProperty("z", "zmax").setProperty("sizeX", "x1")
					.setProperty("sizeY", "0").setProperty("sizeZ", "%_model._method_for_segment3D_sizeZ()%").getObject();

			// Second bob, set up like particle3D but placed at (x2, y2, z2) and drawn black.
			particle3D2 = (ElementShape) addElement(new ControlShape3D(), "particle3D2")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D")
					.setProperty("x", "x2").setProperty("y", "y2").setProperty("z", "z2").setProperty("sizeX", "size")
					.setProperty("sizeY", "size").setProperty("sizeZ", "size").setProperty("lineColor", "BLACK")
					.setProperty("fillColor", "BLACK").getObject();

			// Second rod, built like segment3D but from y2 and x2, with its own model method for
			// the z extent.
			segment3D2 = (ElementSegment) addElement(new ControlSegment3D(), "segment3D2")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D")
					.setProperty("x", "0").setProperty("y", "y2").setProperty("z", "zmax").setProperty("sizeX", "x2")
					.setProperty("sizeY", "0").setProperty("sizeZ", "%_model._method_for_segment3D2_sizeZ()%").getObject();

			// Spring whose y comes from y1 and whose loops are fixed at 20; position x and z, the
			// three extents and the radius come from six model methods evaluated as %...%
			// expressions.
			spring3D = (ElementSpring) addElement(new ControlSpring3D(), "spring3D")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D")
					.setProperty("x", "%_model._method_for_spring3D_x()%").setProperty("y", "y1")
					.setProperty("z", "%_model._method_for_spring3D_z()%")
					.setProperty("sizeX", "%_model._method_for_spring3D_sizeX()%")
					.setProperty("sizeY", "%_model._method_for_spring3D_sizeY()%")
					.setProperty("sizeZ", "%_model._method_for_spring3D_sizeZ()%")
					.setProperty("radius", "%_model._method_for_spring3D_radius()%").setProperty("loops", "20")
					.getObject();

			// Plot of both angle traces against time, autoscaled on both axes and sharing panel
			// with the 3D view.
			plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel")
					.setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
					.setProperty("title", "angle vs time").setProperty("titleX", "time(t)").setProperty("titleY", "angle")
					.getObject();

			// Blue trace of (t, c1) keeping at most npt points, with norepeat and connected set
			// true.
			tracec1 = (InteractiveTrace) addElement(new ControlTrace(), "tracec1")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
					.setProperty("x", "t").setProperty("y", "c1").setProperty("maxpoints", "npt")
					.setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE")
					.getObject();

			// Trace of (t, c2) with the same settings as tracec1, but no colour given.
			tracec12 = (InteractiveTrace) addElement(new ControlTrace(), "tracec12")
					.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
					.setProperty("x", "t").setProperty("y", "c2").setProperty("maxpoints", "npt")
					.setProperty("norepeat", "true").setProperty("connected", "true").getObject();

		}

		/**
		 * Initializes the elements
		 */
		public void reset() {
			// Re-applies only some of the literal properties set in createControl. Bound ones such
			// as x1 or npt and the %...% expressions are not touched, and literals such as the
			// frame size, layouts, positions and parents are not set again.
			getElement("drawingFrame").setProperty("title", "Frame").setProperty("visible", "true");
			getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
			getElement("playPauseButton")
					.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
					.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
			getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
			// panel and particle3D are only looked up; no property is set on them.
			getElement("panel");
			getElement("drawingPanel3D").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0")
					.setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("minimumZ", "-1.0")
					.setProperty("maximumZ", "1.0").setProperty("projectionMode", "PERSPECTIVE_ON")
					.setProperty("cameraAzimuth", "0.1").setProperty("cameraAltitude", "0.009999999999999998")
					.setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0")
					.setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation", "0.0")
					.setProperty("cameraDistanceToScreen", "5.0");
			getElement("particle3D");
			// Only the two fixed values of each rod are restored: x 0 and sizeY 0.
			getElement("segment3D").setProperty("x", "0").setProperty("sizeY", "0");
			getElement("particle3D2").setProperty("lineColor", "BLACK").setProperty("fillColor", "BLACK");
			getElement("segment3D2").setProperty("x", "0").setProperty("sizeY", "0");
			getElement("spring3D").setProperty("loops", "20");
			getElement("plottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
					.setProperty("title", "angle vs time").setProperty("titleX", "time(t)").setProperty("titleY", "angle");
			getElement("tracec1").setProperty("norepeat", "true").setProperty("connected", "true")
					.setProperty("color", "BLUE");
			// No colour is restored for tracec12, as none was set in createControl.
			getElement("tracec12").setProperty("norepeat", "true").setProperty("connected", "true");

			// Every flag is set true, so the next propagateValues pushes all 35 model values to
			// the interface again.
			__range_canBeChanged__ = true;

			__xmin_canBeChanged__ = true;

			__xmax_canBeChanged__ = true;

			__ymin_canBeChanged__ = true;

			__ymax_canBeChanged__ = true;

			__zmin_canBeChanged__ = true;

			__zmax_canBeChanged__ = true;

			__t_canBeChanged__ = true;

			__dt_canBeChanged__ = true;

			__size_canBeChanged__ = true;

			__pi_canBeChanged__ = true;

			__L_canBeChanged__ = true;

			__g_canBeChanged__ = true;

			__k_canBeChanged__ = true;

			__d_canBeChanged__ = true;

			__k2_canBeChanged__ = true;

			__npt_canBeChanged__ = true;

			__x1_canBeChanged__ = true;

			__y1_canBeChanged__ = true;

			__z1_canBeChanged__ = true;

			__c1_canBeChanged__ = true;

			__w1_canBeChanged__ = true;

			__vx1_canBeChanged__ = true;

			__vy1_canBeChanged__ = true;

			__vz1_canBeChanged__ = true;

			__v1_canBeChanged__ = true;

			__x2_canBeChanged__ = true;

			__y2_canBeChanged__ = true;

			__z2_canBeChanged__ = true;

			__c2_canBeChanged__ = true;

			__w2_canBeChanged__ = true;

			__vx2_canBeChanged__ = true;

			__vy2_canBeChanged__ = true;

			__vz2_canBeChanged__ = true;

			__v2_canBeChanged__ = true;

			// The superclass reset runs last, after the element properties and flags have been
			// restored.
			super.reset();
		}

	}
