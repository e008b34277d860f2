/* Stand-in for the plotting panel element of org.colos.ejs.library.control: draws its children in a
 * fixed range, with axis titles, tick values and a message in the bottom-right corner. */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JPanel;

public class ControlPlottingPanel extends ControlElement {
  private static final int MARGIN = 40;
  private String titleX = "", titleY = "", message = "";
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final JPanel panel = new JPanel() {
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      paintPlot((Graphics2D) g);
    }
  };

  public Component getComponent() { return panel; }

  protected void setValue(String name, Object value) {
    if (name.equals("titleX")) titleX = value.toString();
    else if (name.equals("titleY")) titleY = value.toString();
    else if (name.equals("BRmessage")) message = value.toString();
    else if (name.equals("minimumX")) minimumX = toDouble(value);
    else if (name.equals("maximumX")) maximumX = toDouble(value);
    else if (name.equals("minimumY")) minimumY = toDouble(value);
    else if (name.equals("maximumY")) maximumY = toDouble(value);
    else super.setValue(name, value);
  }

  protected void update() {
    super.update();
    panel.repaint();
  }

  /** The message in the bottom-right corner. */
  public String getMessage() { return message; }

  int xPixel(double x) { return MARGIN+(int) Math.round((x-minimumX)/(maximumX-minimumX)*(panel.getWidth()-2*MARGIN)); }

  int yPixel(double y) { return panel.getHeight()-MARGIN-(int) Math.round((y-minimumY)/(maximumY-minimumY)*(panel.getHeight()-2*MARGIN)); }

  private void paintPlot(Graphics2D g) {
    int width = panel.getWidth()-2*MARGIN, height = panel.getHeight()-2*MARGIN;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.WHITE);
    g.fillRect(MARGIN, MARGIN, width, height);
    g.clipRect(MARGIN, MARGIN, width, height);
    for (ControlElement child : children) child.draw(g, this, 0, 0);
    g.setClip(null);
    g.setColor(Color.BLACK);
    g.drawRect(MARGIN, MARGIN, width, height);
    for (int i = 0; i<=4; i++) {
      String x = String.valueOf(minimumX+i*(maximumX-minimumX)/4), y = String.valueOf(minimumY+i*(maximumY-minimumY)/4);
      g.drawString(x, MARGIN+i*width/4-g.getFontMetrics().stringWidth(x)/2, MARGIN+height+15);
      g.drawString(y, MARGIN-g.getFontMetrics().stringWidth(y)-4, MARGIN+height-i*height/4+5);
    }
    g.drawString(titleX, MARGIN+width/2, MARGIN+height+32);
    g.drawString(titleY, 8, MARGIN+height/2-12);
    g.drawString(message, MARGIN+width-g.getFontMetrics().stringWidth(message)-4, MARGIN+height-4);
  }
}
