/* Stand-in for the trail element of org.colos.ejs.library.control: adds its (x, y) as a point on
 * every update and draws the line through them; clearData empties it. */
package org.colos.ejs.library.control;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ControlTrail extends ControlShape {
  private final List<double[]> points = new ArrayList<double[]>();

  protected void update() {
    super.update();
    points.add(new double[] { x, y });
  }

  protected void clearData() { points.clear(); }

  protected void draw(Graphics2D g, ControlPlottingPanel panel, double dx, double dy) {
    g.setColor(color);
    for (int i = 1; i<points.size(); i++) {
      double[] a = points.get(i-1), b = points.get(i);
      g.drawLine(panel.xPixel(a[0]+dx), panel.yPixel(a[1]+dy), panel.xPixel(b[0]+dx), panel.yPixel(b[1]+dy));
    }
  }
}
