package users.ntnu.fkh.coupledPendulum_pkg;

import org.colos.ejs.library.Model;

/**
 * coupledPendulum is the model: two pendulums of length L and bob mass 1 hang from (0, y1, zmax)
 * and (0, y2, zmax) and swing in the x-z plane, c1 and c2 their angles from the vertical. A spring
 * of constant k is fixed to each rod at the distance d from its pivot.
 */
public class coupledPendulum extends Model {
	public coupledPendulumSimulation _simulation;
	public coupledPendulumView _view;

	public double range, xmin, xmax, ymin, ymax, zmin, zmax;
	public double t, dt, size, pi;
	public double L, g, k, d, k2;
	public int npt;
	public double x1, y1, z1, c1, w1, vx1, vy1, vz1, v1;
	public double x2, y2, z2, c2, w2, vx2, vy2, vz2, v2;

	public static void main(String[] _args) {
		new coupledPendulum();
	}

	public coupledPendulum() {
		// The simulation creates the view, which resets this model and shows the window, paused
		_simulation = new coupledPendulumSimulation(this, null, null);
	}

	public void _resetModel() {
		range = 1;
		xmin = -range;
		xmax = range;
		ymin = -range;
		ymax = range;
		zmin = -range;
		zmax = range;
		t = 0;
		dt = 0.02;
		size = 0.1;
		pi = Math.PI;
		L = 1.5;
		g = 9.8;
		k = 4;
		d = 1;
		npt = 1000;
		y1 = -0.5;
		c1 = pi / 6;
		w1 = 0;
		y2 = 0.5;
		c2 = 0;
		w2 = 0;
		_constraints();
	}

	/** One Runge-Kutta step of dt on (c1, w1, c2, w2) */
	public void _step() {
		double[] state = { c1, w1, c2, w2 };
		// A step of 0 gives the rates at the state itself
		double[] rate1 = _rates(state, state, 0);
		double[] rate2 = _rates(state, rate1, dt / 2);
		double[] rate3 = _rates(state, rate2, dt / 2);
		double[] rate4 = _rates(state, rate3, dt);
		for (int i = 0; i < state.length; i++) {
			state[i] += dt / 6 * (rate1[i] + 2 * rate2[i] + 2 * rate3[i] + rate4[i]);
		}
		c1 = state[0];
		w1 = state[1];
		c2 = state[2];
		w2 = state[3];
		t += dt;
		_constraints();
	}

	/** The rates of (c1, w1, c2, w2) at _state + _h * _rate */
	private double[] _rates(double[] _state, double[] _rate, double _h) {
		double c1 = _state[0] + _h * _rate[0], w1 = _state[1] + _h * _rate[1];
		double c2 = _state[2] + _h * _rate[2], w2 = _state[3] + _h * _rate[3];
		// The spring's pull, per unit of k2, along x
		double stretch = Math.sin(c2) - Math.sin(c1);
		return new double[] { w1, -g / L * Math.sin(c1) + k2 * stretch * Math.cos(c1), w2,
				-g / L * Math.sin(c2) - k2 * stretch * Math.cos(c2) };
	}

	/** The fixed relations: the coupling and each bob's position and velocity */
	private void _constraints() {
		k2 = k * d * d / (L * L);
		x1 = L * Math.sin(c1);
		z1 = zmax - L * Math.cos(c1);
		vx1 = L * w1 * Math.cos(c1);
		vy1 = 0;
		vz1 = L * w1 * Math.sin(c1);
		v1 = L * Math.abs(w1);
		x2 = L * Math.sin(c2);
		z2 = zmax - L * Math.cos(c2);
		vx2 = L * w2 * Math.cos(c2);
		vy2 = 0;
		vz2 = L * w2 * Math.sin(c2);
		v2 = L * Math.abs(w2);
	}

	public double _method_for_segment3D_sizeZ() {
		return z1 - zmax;
	}

	public double _method_for_segment3D2_sizeZ() {
		return z2 - zmax;
	}

	// The spring runs from rod 1 to rod 2, each end at the distance d from its pivot
	public double _method_for_spring3D_x() {
		return d * Math.sin(c1);
	}

	public double _method_for_spring3D_z() {
		return zmax - d * Math.cos(c1);
	}

	public double _method_for_spring3D_sizeX() {
		return d * (Math.sin(c2) - Math.sin(c1));
	}

	public double _method_for_spring3D_sizeY() {
		return y2 - y1;
	}

	public double _method_for_spring3D_sizeZ() {
		return d * (Math.cos(c1) - Math.cos(c2));
	}

	public double _method_for_spring3D_radius() {
		return size / 2;
	}

	public void _method_for_playPauseButton_actionOn() {
		_simulation.play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_simulation.pause();
	}

	public void _method_for_resetButton_action() {
		_simulation.reset();
	}
}
