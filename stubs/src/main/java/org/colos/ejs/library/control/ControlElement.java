/* Stand-in for ControlElement of org.colos.ejs.library.control: one element of a view. A property
 * is a constant, a link to a public field of the model (read on every update, written back when the
 * user changes the element), or a call "name()" of a model method: an action when the property's
 * name starts with "action", else a value read on every update. */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;

public abstract class ControlElement {
  EjsControl control = null;
  String position = null;
  final List<ControlElement> children = new ArrayList<ControlElement>();
  private final Map<String, String> links = new LinkedHashMap<String, String>();
  private final Map<String, String> calls = new LinkedHashMap<String, String>();

  public ControlElement setProperty(String name, String value) {
    if (name.equals("parent")) control.getElement(value).add(this);
    else if (value.endsWith("()")) calls.put(name, value.substring(0, value.length()-2));
    else if (control.isField(value)) links.put(name, value);
    else setValue(name, value);
    return this;
  }

  /** The Swing component of this element, or null for a drawable. */
  public Component getComponent() { return null; }

  /** Takes a value: a constant string, or what a link or a call reads. */
  protected void setValue(String name, Object value) {
    if (name.equals("size")) getComponent().setPreferredSize(toSize(value));
    else if (name.equals("position")) position = value.toString();
    else if (name.equals("tooltip")) ((JComponent) getComponent()).setToolTipText(value.toString());
  }

  protected void add(ControlElement child) { children.add(child); }

  protected void update() {
    for (Map.Entry<String, String> link : links.entrySet()) setValue(link.getKey(), control.read(link.getValue()));
    for (Map.Entry<String, String> call : calls.entrySet()) {
      if (!call.getKey().startsWith("action")) setValue(call.getKey(), control.call(call.getValue()));
    }
  }

  protected void clearData() {}

  /** Draws this element in a plotting panel, shifted by (dx, dy). */
  protected void draw(Graphics2D g, ControlPlottingPanel panel, double dx, double dy) {}

  /** Writes a value the user gave to the model field linked to the property. */
  protected void write(String property, Object value) {
    if (links.containsKey(property)) control.write(links.get(property), value);
  }

  /** Runs the model method of an action property, then updates the view. */
  protected void act(String property) {
    if (calls.containsKey(property)) control.call(calls.get(property));
    control.update();
  }

  static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  static Dimension toSize(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  static Color toColor(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (Exception exc) { return Color.BLACK; }
  }
}
