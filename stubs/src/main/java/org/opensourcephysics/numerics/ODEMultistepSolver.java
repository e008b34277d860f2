/* Stand-in for the ODEMultistepSolver of org.opensourcephysics.numerics: each step hands the
 * integration on to commons-math3's adaptive Dormand-Prince 5(4) integrator. */
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

/**
 * Here step returns nothing; in OSP it returns a double.
 */
public class ODEMultistepSolver {
  private final ODE ode;
  private double stepSize = 0.1;
  private double tolerance = 1.0e-6;

  public ODEMultistepSolver(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the ODE's state in place by exactly the step size, within the tolerance. */
  public void step() {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    new DormandPrince54Integrator(1.0e-12*stepSize, stepSize, tolerance, tolerance)
      .integrate(equations, 0, state, stepSize, state);
  }

  public double getTolerance() { return tolerance; }
  public void setTolerance(double tolerance) { this.tolerance = tolerance; }
  public double getStepSize() { return stepSize; }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
}
