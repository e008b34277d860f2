/* Stand-in for ExternalApp of org.colos.ejs.library.external: a link to an outside program, which
 * is not rebuilt here; no outside program is connected. */
package org.colos.ejs.library.external;

public class ExternalApp {
  /** Resets the outside program's initial conditions: nothing is connected, so nothing to do. */
  public void resetIC() {}
}
