/* Stand-in for the group element of org.colos.ejs.library.control: draws its children shifted by
 * its x and y. */
package org.colos.ejs.library.control;

import java.awt.Graphics2D;

public class ControlGroup extends ControlElement {
  private double x = 0, y = 0;

  protected void setValue(String name, Object value) {
    if (name.equals("x")) x = toDouble(value);
    else if (name.equals("y")) y = toDouble(value);
  }

  protected void draw(Graphics2D g, ControlPlottingPanel panel, double dx, double dy) {
    for (ControlElement child : children) child.draw(g, panel, dx+x, dy+y);
  }
}
