/* Stand-in for the two-state button element of org.colos.ejs.library.control: while its "variable"
 * is false it shows imageOn and runs actionOn, while true imageOff and actionOff. */
package org.colos.ejs.library.control;

public class ControlTwoStateButton extends ControlButton {
  private String imageOn = "", imageOff = "", shown = null;
  private boolean state = false;

  protected void pressed() { act(state ? "actionOff" : "actionOn"); }

  protected void setValue(String name, Object value) {
    if (name.equals("imageOn")) imageOn = value.toString();
    else if (name.equals("imageOff")) imageOff = value.toString();
    else if (name.equals("variable")) state = Boolean.parseBoolean(value.toString());
    else { super.setValue(name, value); return; }
    String image = state ? imageOff : imageOn;
    if (!image.equals(shown)) showImage(shown = image);
  }
}
