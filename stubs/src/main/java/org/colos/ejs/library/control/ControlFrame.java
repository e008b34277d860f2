/* Stand-in for the window element of org.colos.ejs.library.control: a frame whose content is a
 * panel in border layout. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JFrame;

public class ControlFrame extends ControlPanel {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    panel.setLayout(new BorderLayout());
    frame.setContentPane(panel);
  }

  public Component getComponent() { return frame; }

  protected void setValue(String name, Object value) {
    if (name.equals("title")) frame.setTitle(value.toString());
    else if (name.equals("size")) frame.setSize(toSize(value));
    else super.setValue(name, value);
  }
}
