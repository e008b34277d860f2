/* Stand-in for EjsControl of org.colos.ejs.library.control: the registry of a view's elements, and
 * the one mechanism by which their properties read, write and call the model. */
package org.colos.ejs.library.control;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Object model;
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

  public EjsControl(Object model) { this.model = model; }

  /** Puts the windows on that screen; a number with no such screen is ignored. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** Shows a window, moved onto the default screen. */
  public static void show(Window window) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen>=0 && defaultScreen<screens.length) {
      Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
      window.setLocation(bounds.x+window.getX(), bounds.y+window.getY());
    }
    window.setVisible(true);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void update() { for (ControlElement element : elements.values()) element.update(); }

  public void clearData() { for (ControlElement element : elements.values()) element.clearData(); }

  boolean isField(String name) {
    try { model.getClass().getField(name); return true; }
    catch (NoSuchFieldException exc) { return false; }
  }

  Object read(String field) { return call(() -> model.getClass().getField(field).get(model)); }

  void write(String field, Object value) { call(() -> { model.getClass().getField(field).set(model, value); return null; }); }

  Object call(String method) { return call(() -> model.getClass().getMethod(method).invoke(model)); }

  private interface Reflection { Object run() throws Exception; }

  private Object call(Reflection reflection) {
    try { return reflection.run(); }
    catch (Exception exc) { throw new RuntimeException(exc); }
  }
}
