package users.davidson.wochristian.mech_orbits.CollidingGalaxies_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This is the simulation layer of the CollidingGalaxies simulation.
 */
class CollidingGalaxiesSimulation extends Simulation {

	/**
	 * Constructor for simulation
	 * @param _m (CollidingGalaxies)
	 * @param _v (the view name)
	 * @param _f (the window, a Frame)
	 * @param _c (the codebase, a URL)
	 * @param _start (whether autoplay is turned off before the reset)
	 */
	public CollidingGalaxiesSimulation(CollidingGalaxies _m, String _v, Frame _f, URL _c, boolean _start){

		super();
		
		// Tools for translation
    	translatorUtil = new TranslatorUtil();
		// Tools for video
    	videoUtil = new VideoUtilClass();

		try{
			// Any exception reading the property, such as a security restriction under an applet,
			// counts as not running under Ejs.
			this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		}catch(Exception e){ 
			this.setUnderEjs(false); 
		}

		// The codebase is set before the view is built so resources it loads can resolve against
		// it.
		setCodebase(_c);

		setModel(_m);
		// The model's fields are assigned here so the view constructor and later calls can reach
		// the simulation through the model.
		_m._simulation = this;
		_m._view = new CollidingGalaxiesView(this,_v,_f);
		setView(_m._view);
		if(_m._isApplet()){
			// Only an applet-hosted model hands its main window to the applet; the name must match
			// getMainWindow.
			_m._getApplet().captureWindow(_m,"Main_Frame");
		}

		// Sets the fps and the steps per display.
		setFPS(25);
		// Taken from the model so the model controls how many steps run between repaints.
		setStepsPerDisplay(_m._getStepsPerDisplay());

		// The order differs: when _start is true autoplay is off before reset, so reset cannot
		// start playback; otherwise reset runs first and autoplay is cleared afterwards.
		if (_start) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// The two numbers are passed as the page size, width then height.
		addDescriptionPage("CollidingGalaxies","users/davidson/wochristian/mech_orbits/CollidingGalaxies/CollidingGalaxies.html",667,597);
	}





	/**
	 * Returns a list of the names of the windows of this simulation.
	 */
	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new ArrayList<String>();
		// Must list the same name that getMainWindow returns and the view registers.
		list.add("Main_Frame");
		return list;
	}

	/*
	 * Returns the name of the main window.
	 */
	@Override
	public String getMainWindow(){
		return "Main_Frame";
	}



	/**
	 * Sets the locale-dependent properties of the view elements.
	 */
	@Override
	protected void setViewLocale(){
		// Element visual transformations
		getView().getElement("Main_Frame")
		.setProperty("title","Colliding Galaxies").setProperty
		("size","617,722");
		// Calls with no setProperty only look the element up and change nothing.
		getView().getElement("plottingPanel")
		.setProperty("titleX","x").setProperty("titleY","y");
		getView().getElement("refFrameGroup");
		getView().getElement("shapeSet2D");
		getView().getElement("CentermassTrail");
		getView().getElement("center");
		getView().getElement("HeavymassTrail");
		getView().getElement("Companionmass");
		getView().getElement("LowerControlPanel");
		getView().getElement("buttonPanel")
		.setProperty("size","150,24");
		getView().getElement("startStopButton")
		.setProperty("tooltip","Starts and stops the simulation.").setProperty
		("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty
		("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
		getView().getElement("resetTime")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty
		("tooltip","Resets the time.");
		getView().getElement("resetButton")
		.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// The initial value must be one of the semicolon-separated options.
		getView().getElement("SimulationComboBox")
		.setProperty("options","UserDefined;SmallCompanion;EqualMass;HeavyCompanion").setProperty
		("value","UserDefined");
		getView().getElement("VelocityPanel");
		getView().getElement("CenterVxPanel");
		getView().getElement("CenterVxLable")
		.setProperty("text","  vx1 = ");
		// Format "0.00" shows two decimals; the same pattern repeats for every position and
		// velocity field.
		getView().getElement("CenterVxField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CenterVyPanel");
		getView().getElement("CenterVyLable")
		.setProperty("text","vy1 = ");
		getView().getElement("CenterVyField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CompanionVxPanel");
		getView().getElement("CompanionVxLable")
		.setProperty("text","vx2 = ");
		getView().getElement("CompanionVxField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CompanionVyPanel");
		getView().getElement("CompanionVyLabel")
		.setProperty("text","vy2 = ");
		getView().getElement("CompanionVyField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("UpperControlPanel");
		getView().getElement("PositionPanel");
		getView().getElement("CenterXPanel");
		getView().getElement("CenterXLabel")
		.setProperty("text","M1 X = ");
		getView().getElement("CenterXField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CenterYPanel");
		getView().getElement("CenterYLabel")
		.setProperty("text","M1 Y = ");
		getView().getElement("CenterYField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CompanionXPanel");
		getView().getElement("CompanionXLabel")
		.setProperty("text","M2 X = ");
		getView().getElement("CompanionXField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("CompanionYPanel");
		getView().getElement("CompanionYLabel")
		.setProperty("text","M2 Y = ");
		getView().getElement("CompanionYField")
		.setProperty("format","0.00").setProperty("size","40,24");
		getView().getElement("mass2Panel");
		getView().getElement("mass2Label")
		.setProperty("text","Mass 2 = ");
		getView().getElement("mass2Field")
		.setProperty("size","40,24");
		getView().getElement("groupPanel");
		getView().getElement("groupcheckbox")
		.setProperty("text","CM Frame");
		// Called last so the superclass handles its own locale work after these elements are set.
		super.setViewLocale();
	}
}
