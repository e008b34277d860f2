/* Stand-in for Simulation of org.colos.ejs.library: runs a model and its view. Playing runs a
 * thread that takes stepsPerDisplay model steps, then updates the view, FPS times a second. */
package org.colos.ejs.library;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary = null;
  protected TranslatorUtil translatorUtil = null;
  protected VideoUtilClass videoUtil = null;
  private boolean underEjs = false, autoplay = false;
  private URL codebase = null;
  private String[] arguments = null;
  private AbstractModel model = null;
  private View view = null;
  private int fps = 10, stepsPerDisplay = 1;
  private volatile Thread thread = null;
  // Held by the loop while it steps, and by an action between disableLoop and enableLoop
  private final ReentrantLock loopLock = new ReentrantLock();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void processArguments(String[] arguments) { this.arguments = arguments; }
  public void initEmersion() {}
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public View getView() { return view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void disableLoop() { loopLock.lock(); }
  public void enableLoop() { loopLock.unlock(); }

  public abstract String getMainWindow();
  public abstract List<String> getWindowsList();
  protected void setViewLocale() {}

  /** Sets the view; closing its main window runs the model's exit handler. */
  public void setView(View view) {
    this.view = view;
    JFrame main = (JFrame) view.getElement(getMainWindow()).getComponent();
    main.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    main.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { model._onExit(); }
    });
  }

  public boolean isPlaying() { return thread!=null; }

  public void play() {
    if (thread!=null) return;
    thread = new Thread(this::loop, "Simulation loop");
    thread.start();
  }

  public void pause() { thread = null; }

  private void loop() {
    while (true) {
      long start = System.currentTimeMillis();
      loopLock.lock();
      try {
        if (thread!=Thread.currentThread()) return;
        for (int i = 0; i<stepsPerDisplay; i++) model.step();
        model.update();
      }
      finally { loopLock.unlock(); }
      try {
        SwingUtilities.invokeAndWait(view::update);
        Thread.sleep(Math.max(1, 1000/fps-(System.currentTimeMillis()-start)));
      }
      catch (Exception exc) { return; }
    }
  }

  public void step() {
    model.step();
    model.update();
    view.update();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  /** Pauses, resets the model, clears the view and sets its texts, initializes, shows the windows. */
  public void reset() {
    pause();
    model.reset();
    view.clearData();
    setViewLocale();
    initialize();
    if (!model._isApplet()) for (String name : getWindowsList()) {
      Window window = (Window) view.getElement(name).getComponent();
      if (!window.isVisible()) EjsControl.show(window);
    }
    if (autoplay) play();
  }

  /** Shows the page found through ResourceLoader in a window of the given size. */
  public void addDescriptionPage(String title, String path, int width, int height) {
    URL url = ResourceLoader.getResource(path);
    if (url==null) { System.err.println("Description page not found: "+path); return; }
    try {
      JFrame page = new JFrame(title);
      page.add(new JScrollPane(new JEditorPane(url)));
      page.setSize(width, height);
      page.setLocation(view.getElement(getMainWindow()).getComponent().getWidth(), 0);
      EjsControl.show(page);
    }
    catch (java.io.IOException exc) { System.err.println("Description page not read: "+path); }
  }

  /** Stops the loop, frees the model's memory, closes the windows and, outside an applet, ends. */
  public void onExit() {
    disableLoop();
    try {
      pause();
      model._freeMemory();
    }
    finally { enableLoop(); }
    for (String name : getWindowsList()) ((Window) view.getElement(name).getComponent()).dispose();
    if (!model._isApplet()) System.exit(0);
  }
}
