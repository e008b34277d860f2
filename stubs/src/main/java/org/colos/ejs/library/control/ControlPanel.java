/* Stand-in for the panel element of org.colos.ejs.library.control: holds the components of its
 * children, in a flow, a border ("layout" border, children placed by "position") or one grid row. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JPanel;

public class ControlPanel extends ControlElement {
  protected final JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 2));

  public Component getComponent() { return panel; }

  protected void setValue(String name, Object value) {
    if (name.equals("layout")) panel.setLayout(value.equals("border") ? new BorderLayout() : new GridLayout(1, 0));
    else super.setValue(name, value);
  }

  protected void add(ControlElement child) {
    super.add(child);
    panel.add(child.getComponent(), child.position);
  }
}
