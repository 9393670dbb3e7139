package users.ntnu.fkh.coupledPendulum_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * coupledPendulumSimulation joins the coupledPendulum model and its view.
 */
public class coupledPendulumSimulation extends Simulation {
	public coupledPendulumSimulation(coupledPendulum _model, String _replaceName, Frame _replaceOwnerFrame) {
		// The view reads the model from here, so the model is set first
		setModel(_model);
		setView(new coupledPendulumView(this, _replaceName, _replaceOwnerFrame));
	}
}
