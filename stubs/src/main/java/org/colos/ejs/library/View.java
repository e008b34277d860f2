/* Stand-in for the View interface of org.colos.ejs.library: the elements of a simulation's window. */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  /** Empties the data that elements collect, such as trails. */
  void clearData();
  /** Reads the model into every element. */
  void update();
}
