// Stand-in for the EJS library (org.colos.ejs.library): joins a model and its view and runs them.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Plays a model step by step. A Swing timer drives it, so the model and the view share the event
 * dispatch thread.
 */
public class Simulation {
	private Model model;
	private View view;
	// One step and one view update every 20 ms
	private final Timer timer = new Timer(20, e -> {
		model._step();
		view.update();
	});

	public Model getModel() {
		return model;
	}

	public void setModel(Model _model) {
		model = _model;
	}

	public void setView(View _view) {
		view = _view;
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	/** Pauses, gives the model its initial values and clears the view */
	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		view.update();
	}

	public void updateAfterModelAction() {
		view.update();
	}
}
