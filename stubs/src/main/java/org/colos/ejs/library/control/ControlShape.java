/* Stand-in for the shape element of org.colos.ejs.library.control: a disc of "size" pixels and
 * "color" at (x, y). */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Graphics2D;

public class ControlShape extends ControlElement {
  double x = 0, y = 0;
  Color color = Color.BLACK;
  int size = 6;

  protected void setValue(String name, Object value) {
    if (name.equals("x")) x = toDouble(value);
    else if (name.equals("y")) y = toDouble(value);
    else if (name.equals("color")) color = toColor(value);
    else if (name.equals("size")) size = (int) toDouble(value);
  }

  protected void draw(Graphics2D g, ControlPlottingPanel panel, double dx, double dy) {
    g.setColor(color);
    mark(g, panel, x+dx, y+dy);
  }

  void mark(Graphics2D g, ControlPlottingPanel panel, double x, double y) {
    g.fillOval(panel.xPixel(x)-size/2, panel.yPixel(y)-size/2, size, size);
  }
}
