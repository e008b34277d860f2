/* Stand-in for LauncherApplet of org.colos.ejs.library: the applet that shows a simulation's main
 * window inside a host page. */
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the view's window of that name into this applet. */
  public void captureWindow(AbstractModel model, String name) {
    JFrame window = (JFrame) model.getView().getElement(name).getComponent();
    setContentPane(window.getContentPane());
    window.setContentPane(new JPanel());
    validate();
  }

  public void _reset() {}
  public void _initialize() {}
}
