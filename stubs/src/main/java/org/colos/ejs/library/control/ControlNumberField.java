/* Stand-in for the number field element of org.colos.ejs.library.control: Enter writes the typed
 * number to "variable" and runs "action"; text that is no number is refused and the field keeps
 * its value. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.text.DecimalFormat;
import javax.swing.JTextField;

public class ControlNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = null;
  private double value = Double.NaN;

  public ControlNumberField() {
    field.addActionListener(event -> {
      try { value = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException exc) { showValue(); return; }
      showValue();
      write("variable", value);
      act("action");
    });
  }

  public Component getComponent() { return field; }

  protected void setValue(String name, Object value) {
    if (name.equals("format")) { format = new DecimalFormat(value.toString()); showValue(); }
    else if (name.equals("editable")) field.setEditable(Boolean.parseBoolean(value.toString()));
    else if (name.equals("variable")) { if (toDouble(value)!=this.value) { this.value = toDouble(value); showValue(); } }
    else super.setValue(name, value);
  }

  private void showValue() {
    field.setText(format==null ? String.valueOf(value) : format.format(value));
    field.setCaretPosition(0);
  }
}
