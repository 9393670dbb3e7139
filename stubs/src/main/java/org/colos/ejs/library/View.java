// Stand-in for the EJS library (org.colos.ejs.library): only what Simulation calls on a view.
package org.colos.ejs.library;

/**
 * The view of a simulation.
 */
public interface View {
	/** Pushes the model's values to the view and redraws it */
	void update();

	/** Sets the view's constant properties again and clears what it collected */
	void reset();
}
