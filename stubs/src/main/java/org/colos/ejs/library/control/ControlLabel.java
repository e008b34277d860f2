/* Stand-in for the label element of org.colos.ejs.library.control. */
package org.colos.ejs.library.control;

import java.awt.Component;
import javax.swing.JLabel;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Component getComponent() { return label; }

  protected void setValue(String name, Object value) {
    if (name.equals("text")) label.setText(value.toString());
    else super.setValue(name, value);
  }
}
