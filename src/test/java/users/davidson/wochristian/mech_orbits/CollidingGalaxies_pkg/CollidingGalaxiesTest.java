/*
 * Checks the program through its Swing components, each test building its own model on the event
 * thread and keeping it in m. The helpers look components up by element name through m's view, so
 * start() or the applet test must set m first. closeAndTrapExit installs a security manager that
 * turns System.exit into a caught exception and records the status, which lets closing a window be
 * checked without ending the test run. After each test the loop is paused and all windows are
 * disposed.
 */
package users.davidson.wochristian.mech_orbits.CollidingGalaxies_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.ControlPlottingPanel;
import org.junit.After;
import org.junit.Test;

import host.AppletHost;

/** One test a job of the program, each through its own start and window, then the rules they rest on. */
public class CollidingGalaxiesTest {
  /**
   * Set by start() or by the applet test, and read by every helper and by closeWindows.
   */
  private CollidingGalaxies m = null;

  /** Catches System.exit, keeping its status. */
  private static class ExitTrap extends SecurityManager {
    /**
     * Written on the event thread during closing and read afterwards on the test thread.
     */
    volatile Integer status = null;
    /**
     * Allows every other permission, so installing the trap blocks nothing but exit.
     */
    public void checkPermission(Permission permission) {}
    /**
     * The status is stored before throwing, and the throw keeps the JVM alive.
     */
    public void checkExit(int code) { status = code; throw new SecurityException("exit "+code); }
  }

  @After public void closeWindows() throws Exception {
    // Pausing nulls the loop's thread, so a playing loop returns at its next check instead of
    // stepping a model from a finished test.
    if (m!=null) m._pause();
    // Disposed frames stop showing, so later tests that count showing frames see only their own.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  /**
   * Exceptions thrown by the runnable reach the caller wrapped in InvocationTargetException.
   */
  private static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  /** Runs on the event thread, as Swing asks of all that builds or changes a window, and returns the result. */
  private static <T> T onEdt(Callable<T> callable) throws Exception {
    // FutureTask catches the callable's exception itself, so it surfaces from get() wrapped in
    // ExecutionException rather than from invokeAndWait.
    FutureTask<T> task = new FutureTask<T>(callable);
    SwingUtilities.invokeAndWait(task);
    return task.get();
  }

  /**
   * Empty arguments give the default start; the result is kept in m for the helpers.
   */
  private CollidingGalaxies start() throws Exception { return m = onEdt(() -> new CollidingGalaxies(new String[0])); }

  @SuppressWarnings("unchecked")
  private <T extends Component> T component(String name) { return (T) m._view.getElement(name).getComponent(); }

  /**
   * doClick runs the listeners synchronously, so the model action and the view update have
   * finished when invokeAndWait returns.
   */
  private void click(String name) throws Exception { onEdt(() -> ((AbstractButton) component(name)).doClick()); }

  private void type(String name, String text) throws Exception {
    // Posting the action event acts as pressing Enter after typing.
    onEdt(() -> { JTextField field = component(name); field.setText(text); field.postActionEvent(); });
  }

  /**
   * Selecting from code fires the combo's listener, which writes demoStr and then runs its action,
   * just as a user's choice would.
   */
  private void choose(String option) throws Exception { onEdt(() -> ((JComboBox<?>) component("SimulationComboBox")).setSelectedItem(option)); }

  private ExitTrap closeAndTrapExit(Window window) throws Exception {
    ExitTrap trap = new ExitTrap();
    System.setSecurityManager(trap);
    // The close handler's System.exit throws from checkExit. invokeAndWait wraps that exception,
    // and the catch accepts only a SecurityException. If no exit happens, status stays null and
    // the caller's assertion fails.
    try { onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING))); }
    catch (InvocationTargetException exc) { assertTrue(exc.getCause() instanceof SecurityException); }
    finally { System.setSecurityManager(null); }
    return trap;
  }

  @Test public void startOpensTheWindowInTheLookAndFeelAndTheDescription() throws Exception {
    onEdt(() -> CollidingGalaxies.main(new String[] { "-_lookAndFeel", "Nimbus" }));
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    TreeSet<String> shown = new TreeSet<String>();
    // Only showing frames count, and the TreeSet sorts them, so the result does not depend on
    // window order or on frames left over from earlier tests.
    for (Frame frame : Frame.getFrames()) if (frame.isShowing()) shown.add(frame.getTitle()+" "+frame.getWidth()+"x"+frame.getHeight());
    assertEquals("[Colliding Galaxies 617x722, CollidingGalaxies 667x597]", shown.toString());
  }

  @Test public void playMovesTimeAndPictureAndPauseStopsThem() throws Exception {
    start();
    double star = m.sx[0];
    click("startStopButton");
    // Lets the loop run several frames before pausing.
    Thread.sleep(600);
    assertEquals("pause.gif", ((AbstractButton) component("startStopButton")).getText());
    click("startStopButton");
    // After this pause, the 300 ms wait checks that the loop has stopped changing t.
    double t = m.t;
    assertTrue(t>0 && m.sx[0]!=star);
    assertEquals("time="+m._format(t, "0.00"), ((ControlPlottingPanel) m._view.getElement("plottingPanel")).getMessage());
    assertEquals("play.gif", ((AbstractButton) component("startStopButton")).getText());
    Thread.sleep(300);
    assertEquals(t, m.t, 0);
  }

  @Test public void stepMovesOneStep() throws Exception {
    start();
    click("stepButton");
    // A single step advances t by exactly dt.
    assertEquals(m.dt, m.t, 1e-12);
    assertTrue(m.x1<0 && m.x2>0);
  }

  @Test public void resetTimeRestartsTheCurrentPreset() throws Exception {
    start();
    click("stepButton");
    click("resetTime");
    assertEquals(0, m.t, 0);
    assertEquals("SmallCompanion", m.demoStr);
    assertEquals(0.5, m.M2, 0);
    // The SmallCompanion preset has M2 0.5 and y1 12, unlike the reset values of M2 1.0 and y1 15
    // checked next.
    assertEquals(12, m.y1, 0);
    assertFalse(((JTextField) component("CenterXField")).isEditable());
  }

  @Test public void resetRestoresTheValuesOfReset() throws Exception {
    start();
    choose("EqualMass");
    click("groupcheckbox");
    click("stepButton");
    click("resetButton");
    assertEquals("SmallCompanion 1.0 15.0 0.0 true false", m.demoStr+" "+m.M2+" "+m.y1+" "+m.t+" "+m.Editable+" "+m.cmFrame);
    assertFalse(((AbstractButton) component("groupcheckbox")).isSelected());
  }

  @Test public void presetsSetMassAndStartValues() throws Exception {
    start();
    type("CenterVxField", "1");
    choose("UserDefined");
    // UserDefined sets vx1 to -0.25 and M2 to 1.0, whatever value was typed before.
    assertEquals(-0.25, m.vx1, 0);
    assertEquals(1.0, m.M2, 0);
    choose("HeavyCompanion");
    assertEquals("2.5 12.0 -12.0 false", m.M2+" "+m.y1+" "+m.y2+" "+m.Editable);
    // mass2Field follows Editable, which HeavyCompanion turns off.
    assertFalse(((JTextField) component("mass2Field")).isEditable());
  }

  @Test public void typedInitialValuesRestartTheRunAndTextIsRefused() throws Exception {
    start();
    click("stepButton");
    type("CenterXField", "3");
    assertEquals("3.0 3.0 0.0", m.x1Initial+" "+m.x1+" "+m.t);
    // Star 0 sits 2.4 to the right of the central body: 3 + 2.4, the innermost ring.
    assertEquals(3+2.4, m.sx[0], 1e-12);
    type("CenterXField", "abc");
    assertEquals(3, m.x1Initial, 0);
    // The refused text is replaced by the kept value, shown with two decimals.
    assertEquals("3.00", ((JTextField) component("CenterXField")).getText());
  }

  @Test public void mass2FieldSetsM2() throws Exception {
    start();
    type("mass2Field", "1.5");
    assertEquals(1.5, m.M2, 0);
  }

  @Test public void cmFrameRecentresAndTheViewFollows() throws Exception {
    start();
    // The star's offset from the central body must survive the switch of frame.
    double starFromM1 = m.sy[0]-m.y1;
    click("groupcheckbox");
    assertTrue(m.cmFrame);
    // In the centre-of-mass frame both the mass-weighted position and the momentum sum to zero.
    assertEquals(0, m.M1*m.y1+m.M2*m.y2, 1e-12);
    assertEquals(0, m.M1*m.vx1+m.M2*m.vx2, 1e-12);
    assertEquals(starFromM1, m.sy[0]-m.y1, 1e-12);
    assertEquals(0, m._method_for_refFrameGroup_y(), 0);
    click("groupcheckbox");
    // With the frame off, the group shifts by -y1 so the central body is drawn at the origin.
    assertEquals(-m.y1, m._method_for_refFrameGroup_y(), 0);
  }

  @Test public void closingTheWindowFreesTheModelAndEnds() throws Exception {
    start();
    ExitTrap trap = closeAndTrapExit((Window) component("Main_Frame"));
    assertEquals(Integer.valueOf(0), trap.status);
    // Closing freed the model's arrays through onExit before the exit.
    assertNull(m.sx);
    assertFalse(component("Main_Frame").isDisplayable());
  }

  @Test public void appletRunsInItsHost() throws Exception {
    CollidingGalaxiesApplet applet = onEdt(CollidingGalaxiesApplet::new);
    JFrame host = onEdt(() -> AppletHost.open(applet, 617, 722));
    m = (CollidingGalaxies) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(component("plottingPanel"), applet));
    // The plot was moved into the applet, and the model's own frame is never shown.
    assertFalse(component("Main_Frame").isShowing());
    click("stepButton");
    assertEquals(m.dt, m.t, 1e-12);
    ExitTrap trap = closeAndTrapExit(host);
    assertEquals(Integer.valueOf(0), trap.status);
    assertNull(m.sx);
  }

  @Test public void starsSitOnSixRingsAtCircularSpeed() throws Exception {
    start();
    TreeSet<Long> rings = new TreeSet<Long>();
    for (int i = 0; i<m.n; i++) {
      double dx = m.sx[i]-m.x1, dy = m.sy[i]-m.y1, r = Math.hypot(dx, dy);
      double vx = m.vsx[i]-m.vx1, vy = m.vsy[i]-m.vy1;
      rings.add(Math.round(r*10));
      // Speed relative to the central body equals sqrt(M1/r), a circular orbit. A zero dot product
      // means the velocity is perpendicular to the radius, and a positive cross product means the
      // star orbits counter-clockwise.
      assertEquals(Math.sqrt(m.M1/r), Math.hypot(vx, vy), 1e-12);
      assertEquals(0, dx*vx+dy*vy, 1e-12);
      assertTrue(dx*vy-dy*vx>0);
    }
    // Radii in tenths: the rings run from 2.4 to 8.4 in steps of 1.2; for example, r = 2.4 gives
    // round(24.0) = 24.
    assertEquals("[24, 36, 48, 60, 72, 84]", rings.toString());
  }

  @Test public void evolutionKeepsTimeMomentumAndRings() throws Exception {
    start();
    double px = m.M1*m.vx1+m.M2*m.vx2, py = m.M1*m.vy1+m.M2*m.vy2;
    for (int i = 0; i<40; i++) m.step();
    assertEquals(40*m.dt, m.t, 1e-9);
    // The two bodies' total momentum stays constant, so the stars do not pull on them.
    assertEquals(px, m.M1*m.vx1+m.M2*m.vx2, 1e-9);
    assertEquals(py, m.M1*m.vy1+m.M2*m.vy2, 1e-9);
    // Moves the companion so far away that the stars feel only the central body.
    m.x2Initial = 1e6;
    onEdt(m::reset_Model);
    for (int i = 0; i<100; i++) m.step();
    // Every 50th star stays within 1e-4 of its ring radius, rounded to a tenth, after 100 steps.
    for (int i = 0; i<m.n; i += 50) assertEquals(Math.round(Math.hypot(m.sx[i]-m.x1, m.sy[i]-m.y1)*10)/10.0, Math.hypot(m.sx[i]-m.x1, m.sy[i]-m.y1), 1e-4);
  }
}
