package users.davidson.wochristian.mech_orbits.CollidingGalaxies_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class creates a LauncherApplet for the CollidingGalaxies project.
 */
public class CollidingGalaxiesApplet extends LauncherApplet {

	static {
		// Cleared in a static block so the flags are set before any runtime code in the superclass
		// reads them.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Basic empty constructor
	 */
	public CollidingGalaxiesApplet() {

		super();
	}

	/**
	 * Initialization method that creates the simulation and the view
	 */
	@Override
	public void init()
	{

		super.init();
		// Two search paths let resources resolve both from the applet codebase and relative to the
		// classpath.
		ResourceLoader.addSearchPath(getCodeBase()+"users/davidson/wochristian/mech_orbits/");
		ResourceLoader.addSearchPath("users/davidson/wochristian/mech_orbits/");
		// Without a usable parent Frame the model is built with no view name or frame.
		if ((getParentFrame() == null) || !(getParentFrame() instanceof Frame)) {
			_model = new  CollidingGalaxies(null , null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}else{ // A parent frame is available
			_model = new  CollidingGalaxies("Main_Frame", this.getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}

		// Runs only after both branches have set _simulation, which it dereferences.
		_simulation.initEmersion();

	}


	/**  Resets the simulation */
	@Override
	public void _reset() {
		((CollidingGalaxies) _model)._reset();
	}

	/**  Initializes the simulation */
	@Override
	public void _initialize() {
		((CollidingGalaxies) _model)._initialize();
	}

	/**  Calls the exit handler of the model */
	@Override
	public void stop() {
		((CollidingGalaxies) _model)._onExit();

	}

}
