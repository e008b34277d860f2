/* Stand-in for the ODE interface of org.opensourcephysics.numerics: a state and its rate. */
package org.opensourcephysics.numerics;

public interface ODE {
  /** The state array, which the solver advances in place. */
  double[] getState();
  /** Fills rate with the time derivative of state. */
  void getRate(double[] state, double[] rate);
}
