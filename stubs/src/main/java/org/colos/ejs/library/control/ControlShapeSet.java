/* Stand-in for the shape set element of org.colos.ejs.library.control: one disc for each pair of
 * its x and y arrays. */
package org.colos.ejs.library.control;

import java.awt.Graphics2D;

public class ControlShapeSet extends ControlShape {
  private double[] xs = new double[0], ys = new double[0];

  protected void setValue(String name, Object value) {
    if (name.equals("x") && value instanceof double[]) xs = ((double[]) value).clone();
    else if (name.equals("y") && value instanceof double[]) ys = ((double[]) value).clone();
    else super.setValue(name, value);
  }

  protected void draw(Graphics2D g, ControlPlottingPanel panel, double dx, double dy) {
    g.setColor(color);
    for (int i = 0; i<Math.min(xs.length, ys.length); i++) mark(g, panel, xs[i]+dx, ys[i]+dy);
  }
}
