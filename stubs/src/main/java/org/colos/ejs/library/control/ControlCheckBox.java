/* Stand-in for the check box element of org.colos.ejs.library.control: a click writes the state to
 * "variable", then runs "actionon" or "actionoff". */
package org.colos.ejs.library.control;

import java.awt.Component;
import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> {
      write("variable", box.isSelected());
      act(box.isSelected() ? "actionon" : "actionoff");
    });
  }

  public Component getComponent() { return box; }

  protected void setValue(String name, Object value) {
    if (name.equals("text")) box.setText(value.toString());
    else if (name.equals("variable")) box.setSelected(Boolean.parseBoolean(value.toString()));
    else super.setValue(name, value);
  }
}
