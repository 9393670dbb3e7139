// Stand-in for the EJS library (org.colos.ejs.library): only what Simulation calls on a model.
package org.colos.ejs.library;

/**
 * The model of a simulation: its variables, how they start and how they evolve.
 */
public abstract class Model {
	/** Gives every variable its initial value */
	public abstract void _resetModel();

	/** Advances the model one step */
	public abstract void _step();
}
