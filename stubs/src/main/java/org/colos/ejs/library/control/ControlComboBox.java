/* Stand-in for the combo box element of org.colos.ejs.library.control: its "options" are separated
 * by semicolons; the user's choice is written to "variable", then "action" runs. */
package org.colos.ejs.library.control;

import java.awt.Component;
import javax.swing.JComboBox;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> box = new JComboBox<String>();
  private boolean setting = false;

  public ControlComboBox() {
    box.addActionListener(event -> {
      if (setting) return;
      write("variable", box.getSelectedItem());
      act("action");
    });
  }

  public Component getComponent() { return box; }

  protected void setValue(String name, Object value) {
    if (!name.equals("options") && !name.equals("value") && !name.equals("variable")) { super.setValue(name, value); return; }
    setting = true;
    if (name.equals("options")) {
      box.removeAllItems();
      for (String option : value.toString().split(";")) box.addItem(option);
    }
    else if (!value.equals(box.getSelectedItem())) box.setSelectedItem(value);
    setting = false;
  }
}
