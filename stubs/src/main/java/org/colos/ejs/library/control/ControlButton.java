/* Stand-in for the button element of org.colos.ejs.library.control: shows an image (or, where the
 * image resource is missing, its file name) and runs its action when pressed. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Insets;
import java.net.URL;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(0, 0, 0, 0));
    button.addActionListener(event -> pressed());
  }

  public Component getComponent() { return button; }

  protected void pressed() { act("action"); }

  protected void setValue(String name, Object value) {
    if (name.equals("image")) showImage(value.toString());
    else super.setValue(name, value);
  }

  void showImage(String image) {
    URL url = ResourceLoader.getResource(image);
    button.setIcon(url==null ? null : new ImageIcon(url));
    button.setText(url==null ? image.substring(image.lastIndexOf('/')+1) : null);
  }
}
