/*
 * Simulates two point masses that attract each other under gravity, with G taken as 1, together
 * with a swarm of test particles. The particles are placed in rings around the first mass, feel
 * the pull of both masses and exert no force of their own. reset() allocates the particle arrays,
 * restores defaults and builds the ODE wrapper. initialize() places the rings, gives them
 * circular-orbit velocities and rebuilds the solver. Each step() packs the public fields into one
 * flat state array, advances a multistep solver and unpacks the result back into those same
 * fields, which the view and control handlers also read and write.
 */
package users.davidson.wochristian.mech_orbits.CollidingGalaxies_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEMultistepSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class CollidingGalaxies extends AbstractModel {
  public CollidingGalaxiesSimulation _simulation = null;
  public CollidingGalaxiesView _view = null;
  public CollidingGalaxies _model = this;
  public int _getStepsPerDisplay() { return 10;}

  
  public static String _getEjsModel() { return "users/davidson/wochristian/mech_orbits/CollidingGalaxies.xml";}
  public static String _getModelDirectory() { return "users/davidson/wochristian/mech_orbits/";}
  /**
   * The html path is added twice, so the returned HashSet holds two entries.
   */
  public static Set<String> _getEjsResources() {
    Set<String> _ejsResources = new HashSet<String>();
    _ejsResources.add("users/davidson/wochristian/mech_orbits/CollidingGalaxies/CollidingGalaxies.html");
    _ejsResources.add("users/davidson/wochristian/mech_orbits/CollidingGalaxies/CollidingGalaxies.jpg");
    _ejsResources.add("users/davidson/wochristian/mech_orbits/CollidingGalaxies/CollidingGalaxies.html");
    return _ejsResources;
  }


/** main method to run this simulation in the default JRE */
public static void main(String[] args) {
  boolean _decorateWindows = true;
  String _lookAndFeel = null;
  if(args!=null) for(int i=0;i<args.length;i++) {
    // If -_lookAndFeel is the last argument, args[++i] throws ArrayIndexOutOfBoundsException.
    if(args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
    else if(args[i].equals("-_decorateWindows")) _decorateWindows = true;
    else if(args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
  }
  if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
  ResourceLoader.addSearchPath("users/davidson/wochristian/mech_orbits/");
  boolean _hasPathToLibrary = false;
  // Both this branch and the fallback below set the same library path, so the path ends up the
  // same whether or not the osp_ejs property exists.
  try { if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/"); _hasPathToLibrary = true;} } catch(Exception exc) { _hasPathToLibrary = false; };
  // Without a screen property, parseInt(null) throws NumberFormatException, which is swallowed, so
  // the default screen stays.
  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {};
  if(!_hasPathToLibrary) Simulation.setPathToLibrary("C:/ejs/EJS_4.1/bin/config/");
  new CollidingGalaxies(args);
}

public CollidingGalaxies() { this(null,null,null,null,null,false); }
public CollidingGalaxies(String[] args) { this(null,null,null,null,args,true); }

public CollidingGalaxies(String _name,Frame _frame,URL _codebase, LauncherApplet _applet, String[] _arguments,boolean _start) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if(_numberFormat instanceof DecimalFormat) ((DecimalFormat) _numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new CollidingGalaxiesSimulation(this,_name,_frame,_codebase,_start); 
    // The view is only available once the simulation object exists, so it is fetched right after
    // the simulation is constructed.
    _view = (CollidingGalaxiesView) _simulation.getView();
    _simulation.processArguments(_arguments);
}

	public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }
  
  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  /**
   * Adapts the model to the ODE interface. The private _sx, _vsx, _sy and _vsy arrays are scratch
   * copies, so the solver's trial states in getRate never overwrite the model's own arrays.
   */
  private class _ODE_evolution1 implements ODE {
    private ODEMultistepSolver __solver = null;
    private double[] __state = null;
private double[] _sx;
private double[] _vsx;
private double[] _sy;
private double[] _vsy;
_ODE_evolution1() { 
    initArrays();
    resetSolver();
  }

  private void initArrays() {
    // One slot per particle coordinate and velocity, plus nine scalars (x1, vx1, y1, vy1, x2, vx2,
    // y2, vy2, t); with n = 324 that is 4*324+9 = 1305 doubles.
    __state = new double[1+sx.length+vsx.length+sy.length+vsy.length+1+1+1+1+1+1+1+1];
    _sx = new double[sx.length];
    _vsx = new double[vsx.length];
    _sy = new double[sy.length];
    _vsy = new double[vsy.length];
  }

  /**
   * Only lengths are compared, so replacing a model array with another of the same length does not
   * reallocate; step still copies from whatever arrays the fields hold.
   */
  private boolean arraysChanged() {
    if(sx.length!=_sx.length) return true;
    if(vsx.length!=_vsx.length) return true;
    if(sy.length!=_sy.length) return true;
    if(vsy.length!=_vsy.length) return true;
    return false;
  }

  void resetSolver() {
    if(arraysChanged()) initArrays();
    // State layout is all sx, then all vsx, all sy, all vsy, then the nine scalars in the order
    // below; getRate must read and write exactly this order.
    int index = 0;
    System.arraycopy(sx,0,__state,index,sx.length); index += sx.length;
    System.arraycopy(vsx,0,__state,index,vsx.length); index += vsx.length;
    System.arraycopy(sy,0,__state,index,sy.length); index += sy.length;
    System.arraycopy(vsy,0,__state,index,vsy.length); index += vsy.length;
    __state[index++] = x1;
    __state[index++] = vx1;
    __state[index++] = y1;
    __state[index++] = vy1;
    __state[index++] = x2;
    __state[index++] = vx2;
    __state[index++] = y2;
    __state[index++] = vy2;
    __state[index++] = t;

    // A fresh solver is created on every reset so no history from earlier states carries into its
    // next step.
    __solver = new ODEMultistepSolver(this);
    __solver.initialize(dt);
  }
  
  void step() {
    if(arraysChanged()) resetSolver();
    // Tolerance and step size are synced every step, so edits to tol or dt take effect without a
    // reset.
    if(tol!=__solver.getTolerance()) __solver.setTolerance(tol);
    if(dt!=__solver.getStepSize()) __solver.setStepSize(dt);

    // The state is repacked before each step because handlers such as compute_CM_frame change the
    // model fields between steps.
    int index = 0;
    System.arraycopy(sx,0,__state,index,sx.length); index += sx.length;
    System.arraycopy(vsx,0,__state,index,vsx.length); index += vsx.length;
    System.arraycopy(sy,0,__state,index,sy.length); index += sy.length;
    System.arraycopy(vsy,0,__state,index,vsy.length); index += vsy.length;
    __state[index++] = x1;
    __state[index++] = vx1;
    __state[index++] = y1;
    __state[index++] = vy1;
    __state[index++] = x2;
    __state[index++] = vx2;
    __state[index++] = y2;
    __state[index++] = vy2;
    __state[index++] = t;

    // The solver advances __state in place, since getState hands it that same array; the lines
    // after copy it back into the model.
    __solver.step();
    index = 0;
    System.arraycopy(__state,index,sx,0,sx.length); index += sx.length;
    System.arraycopy(__state,index,vsx,0,vsx.length); index += vsx.length;
    System.arraycopy(__state,index,sy,0,sy.length); index += sy.length;
    System.arraycopy(__state,index,vsy,0,vsy.length); index += vsy.length;
    x1 = __state[index++];
    vx1 = __state[index++];
    y1 = __state[index++];
    vy1 = __state[index++];
    x2 = __state[index++];
    vx2 = __state[index++];
    y2 = __state[index++];
    vy2 = __state[index++];
    t = __state[index++];
  }
  
  public double[] getState() { return __state; }
  
  public void getRate(double[] _state,double[] _rate) { 
    int index = 0;
    // Trial states go into the scratch arrays, not the model arrays, because the solver may call
    // getRate several times per step.
    System.arraycopy(_state,index,_sx,0,_sx.length); index += _sx.length;
    System.arraycopy(_state,index,_vsx,0,_vsx.length); index += _vsx.length;
    System.arraycopy(_state,index,_sy,0,_sy.length); index += _sy.length;
    System.arraycopy(_state,index,_vsy,0,_vsy.length); index += _vsy.length;
    double _x1 = _state[index++];
    double _vx1 = _state[index++];
    double _y1 = _state[index++];
    double _vy1 = _state[index++];
    double _x2 = _state[index++];
    double _vx2 = _state[index++];
    double _y2 = _state[index++];
    double _vy2 = _state[index++];
    double _t = _state[index++];
double rSq, rCube;
double r2Sq , r2Cube;
double r1Sq , r1, r1Cube;

  // Loops over the field n, which reset() uses to size every particle array. Each particle's
  // acceleration is M/d^3 times the offset toward each body, summed over both bodies. Example: a
  // particle 2.4 from body 1 (M1 = 2) and far from body 2 gets about 2/2.4^2 ≈ 0.35 toward body 1.
  for (int i = 0; i< n; i++) {
    
    r1Sq =  ((_x1 - _sx[i]) * ((_x1 - _sx[i]))) + ((_y1 - (_sy[i])) * ((_y1 - (_sy[i]))));
    r1 =Math.sqrt(r1Sq);
    r1Cube = (r1) * r1Sq;
     
    r2Sq =  ((_x2 - _sx[i]) * ((_x2 - _sx[i]))) + ((_y2 - (_sy[i])) * ((_y2 - (_sy[i]))));
    r2Cube =(Math.sqrt(r2Sq)) * (r2Sq);
    
    // A particle sitting exactly on a body gives a zero denominator and an infinite or NaN
    // acceleration.
    asx[i] = ((M1 * (_x1 - _sx[i])) / r1Cube) + ((M2 * (_x2 - _sx[i]))/r2Cube);
    asy[i] = ((M1 * (_y1 - _sy[i])) / r1Cube) + ((M2 * (_y2 - _sy[i]))/r2Cube);
  }

  // the radius from planet 1 to planet 2;
  rSq = ( (_x1 - _x2) * ((_x1 - _x2)) ) + (  
                                            (_y1 - (_y2)) * ((_y1 - (_y2)))
                                          );
  // The bodies pull each other along the line joining them; body 1 accelerates toward body 2
  // scaled by M2, and body 2 toward body 1 scaled by M1.
  rCube = (Math.sqrt(rSq))* rSq; 
  
  double ax1 =  ((-M2* (_x1 - _x2)) /rCube);
  double ay1 =  ((-M2* (_y1 - _y2)) /rCube);
  double ax2 =  ((M1* (_x1 - _x2)) /rCube);
  double ay2 =  ((M1* (_y1 - _y2)) /rCube);
  index = 0;
    // Rates follow the same layout as the state. The loop-local n shadows the field n.
    for(int i=0, n=_sx.length; i<n; i++) // x positions
      _rate[index++] = _vsx[i];

    for(int i=0, n=_vsx.length; i<n; i++) // x velocities
      _rate[index++] = asx[i];

    for(int i=0, n=_sy.length; i<n; i++) // y positions
      _rate[index++] = _vsy[i];

    for(int i=0, n=_vsy.length; i<n; i++) // y velocities
      _rate[index++] = asy[i];
_rate[index++] = _vx1; // velocity x1
_rate[index++] = ax1; //acceleration of x_1
_rate[index++] = _vy1; // velocity y1
_rate[index++] = ay1; //acceleration of y_1
_rate[index++] = _vx2; // velocity x2
_rate[index++] = ax2; //acceleration of x_2
_rate[index++] = _vy2; // velocity y2
_rate[index++] = ay2; //acceleration of y_2
// Time advances at rate 1, so t grows by the step size each step.
_rate[index++] = 1; // time


  }
} // end of ODE

  /** Builds the initialization command for external applications */
  
  public String _externalInitCommand(String _arguments) {
    // Always returns an empty string; _arguments is not used.
    StringBuffer _result = new StringBuffer();
    return _result.toString();
  }
  
  /** Implementation of the setValues interface */
  
  public synchronized void _externalSetValues(boolean _findRef,ExternalApp _external) {
  }
  
  /** Implementation of the getValues interface */
  
  public synchronized void _externalGetValues(boolean _findRef,ExternalApp _external) {
  }
  
  /** Resets the ODE solver and the external initial conditions */
  
  public void _resetSolvers() {
    // Rebuilds the solver from the current field values.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }
   /**
    * With the ring formula in initialize_Planet, n - 84 = 240 sets the angular spacing, which
    * makes the first ring hold about 24 particles.
    */
   public int n = 324;
 public double[] sx;
 public double[] sy;
 public double[] vsx;
 public double[] vsy;
 public double[] asx;
 public double[] asy;
 /**
  * Base radius; ring k sits at r times rCount, starting at 0.2*12 = 2.4 and growing by 1.2 per
  * ring.
  */
 public double r = 12.0;
 public double M1 = 2.0;
 public double x1 = 0.00;
 public double y1 = 15.00;
 public double vx1 = -0.25;
 public double vy1 = -0.25;
 public double M2 = 1.00;
 public double x2 = 0.00;
 public double y2 = -15.00;
 public double vx2 = 0.25;
 public double vy2 = 0.25;
 public double tol = 1e-6;
 public double t = 0.0;
 public double dt = 0.05;
 /**
  * Selects the preset that set_Demo applies.
  */
 public String demoStr = "SmallCompanion" ;
 public boolean cmFrame = false;
 public boolean Editable = true;
 /**
  * The *Initial values are what reset_Model copies into the live positions and velocities.
  */
 public double x1Initial = 0.00;
 public double y1Initial = 15.00;
 public double x2Initial = 0.00;
 public double y2Initial = -15.00;
 public double vx1Initial = -0.25;
 public double vy1Initial = -0.25;
 public double vx2Initial = 0.25;
 public double vy2Initial = 0.25;
 private _ODE_evolution1 _ODEi_evolution1;

  public void _initialization1() {
     initialize_Planet();
     gravitational_velocity();
 }
public void initialize_Planet() {

    double rCount = 0.2;
    double increase =0.1;
    double start =0.00;
    double end = 2.0*Math.PI;
    // The increment is chosen so the arc between neighbours is the same on every ring:
    // r*rCount*increment = 12*4π/240 ≈ 0.63. Ring counts therefore grow with radius, roughly 24,
    // 36, 48, 60, 72 and 84, which sums to 324.
    double increment = 2.0*end/(rCount * (n-84));

    //setting the start location on a circle:
    for(int i = 0; i<n; i++) {
    //make sure the radii is used to calculate the distance from the center of companion 1
    sx[i] = x1  + (r*rCount) *Math.cos(start);
    // Each particle is placed relative to body 1, so the rings move with it.
    sy[i] = y1 + (r*rCount) *Math.sin(start);
    start =  start+ increment;
        
    // a full ring is placed: move on to the next, larger ring
    if(start > end){
        // The new ring starts one increment past angle zero, because start is reset and then
        // advanced before the next particle is placed.
        start = 0.00;
        rCount = rCount +increase;
        increment = 2.0*end/(rCount * (n-84));
        start = start + increment;
        
        
    }
    }
    
}


/**
 * Must step through angles exactly as initialize_Planet does, so that velocity i matches position
 * i; changing one loop without the other misaligns the disk.
 */
public void gravitational_velocity() {
    double rCount = 0.2;
    double increase =0.1;
    double start =0.00;
    double end = 2.0*Math.PI;
    double increment = 2.0*end/(rCount * (n-84));
    double rVelocity;
    for(int i = 0; i<n; i++) {
    // circular orbit speed around companion 1 at this ring's radius
    rVelocity = Math.sqrt((M1)/(r*rCount));
    // The direction (-sin, cos) is tangent to the ring, giving counter-clockwise motion, plus body
    // 1's velocity. Example: on the first ring, sqrt(2/2.4) ≈ 0.91.
    vsx[i] = vx1 + -rVelocity * Math.sin(start);
    vsy[i] = vy1 + rVelocity * Math.cos(start);
    start =  start+ increment;
      
    if(start > end){
        start = 0.00;
        rCount = rCount +increase;
        increment = 2.0*end/(rCount * (n-84));
        start = start + increment;
        
        
    }
  }
  

}


public void compute_CM_frame() {
  

    // Mass-weighted centre. With the defaults M1 = 2, M2 = 1, y1 = 15 and y2 = -15, Ycm = (30 -
    // 15)/3 = 5, so y1 becomes 10 and y2 becomes -20.
    double Xcm = (( M1 *x1) +(M2 * x2) )/(M1+M2);
    double Ycm = (( M1 *y1) +(M2 * y2) )/(M1+M2);
    
    x1 -= Xcm;
    x2-= Xcm;
    y1 -= Ycm;
    y2 -= Ycm;
    
    // Removing the centre-of-mass velocity leaves total momentum at zero, so a second call changes
    // nothing beyond rounding.
    double Vxcm = (( M1 * vx1) +(M2 * vx2) )/(M1+M2);
    double Vycm = (( M1 *vy1) +(M2 * vy2) )/(M1+M2);
    
    vx1 -= Vxcm;
    vx2 -= Vxcm;
    vy1 -= Vycm;
    vy2 -= Vycm;
    
    
    // The particles are shifted by the same offsets so the disk keeps its place relative to the
    // bodies.
    for ( int i=0; i< n; i++) {
    sx[i] = sx[i] - Xcm;
    sy[i] = sy[i] - Ycm;
    vsx[i] = vsx[i] - Vxcm;
    vsy[i] =vsy[i] - Vycm;
    }
    
   
}

public void reset_Model() {
		// Pauses before changing state, then restores the *Initial values and sets time to zero.
		_pause();
		x1 = x1Initial;
    y1 = y1Initial;
    x2 = x2Initial;
    y2 = y2Initial;
    vx1 = vx1Initial;
    vy1 = vy1Initial;
    vx2 = vx2Initial;
    vy2 = vy2Initial;
    t = 0.0;
		_initialize();
    // The view's stored data is cleared so old traces do not mix with the new run.
    _view.clearData();
	}



/**
 * The named presets change only M2 and the *Initial values; M1 stays at its
 * value. They take effect only through the reset_Model call that callers make right after. An
 * unrecognised name keeps all values and only makes the fields editable.
 */
public void set_Demo() {
    
    // The UserDefined preset restores the same body values that reset() uses, with the fields
    // editable.
    if(demoStr.equals("UserDefined")) {
      Editable = true;
      M2 = 1.00;
      x1Initial = 0.00;
      y1Initial = 15.00;
      x2Initial = 0.00;
      y2Initial = -15.00;
      vx1Initial = -0.25;
      vy1Initial = -0.25;
      vx2Initial = 0.25;
      vy2Initial = 0.25;
      
    }
    else if(demoStr.equals("SmallCompanion")) {
      Editable = false;
      // Presets after this one differ only in M2 (0.5, 2.0 or 2.5); each starts the bodies at y =
      // ±12 and locks editing.
      M2 = 0.5;
      x1Initial = 0.00;
      y1Initial = 12.00;
      x2Initial = 0.00;
      y2Initial = -12.00;
      vx1Initial = -0.25;
      vy1Initial = -0.25;
      vx2Initial = 0.25;
      vy2Initial = 0.25;
      
    }
    else if(demoStr.equals("EqualMass")) {
      M2 = 2.0;
      x1Initial = 0.00;
      y1Initial = 12.00;
      x2Initial = 0.00;
      y2Initial = -12.00;
      vx1Initial = -0.25;
      vy1Initial = -0.25;
      vx2Initial = 0.25;
      vy2Initial = 0.25;
      Editable = false;
    }
    else if(demoStr.equals("HeavyCompanion")) {
      M2 = 2.5;
      x1Initial = 0.00;
      y1Initial = 12.00;
      x2Initial = 0.00;
      y2Initial = -12.00;
      vx1Initial = -0.25;
      vy1Initial = -0.25;
      vx2Initial = 0.25;
      vy2Initial = 0.25;
      Editable = false;
    }
   else {
      Editable = true;
    }
    // Zeroes time and clears the view even before reset_Model runs.
    t = 0.0;
    _view.clearData();
  }


  public String _method_for_plottingPanel_BRmessage() {
    // Shows time with two decimals, for example "time=3.25".
    return "time="+_format(t,"0.00");
  } 

 public double _method_for_refFrameGroup_x() {
    // Outside the centre-of-mass frame, the drawing group is offset by -x1 so body 1 stays at the
    // origin of the plot.
    return cmFrame ? 0:-x1;
  } 

 public double _method_for_refFrameGroup_y() {
    return cmFrame ? 0:-y1;
  } 

 public void _method_for_startStopButton_actionOn() {
        // Every handler in this block wraps its work between _simulation.disableLoop() and
        // enableLoop().
        _simulation.disableLoop();
    _play();
        _simulation.enableLoop();
  } 

 public void _method_for_startStopButton_actionOff() {
        _simulation.disableLoop();
    _pause();
        _simulation.enableLoop();
  } 

 public void _method_for_stepButton_action() {
        _simulation.disableLoop();
    _step();
        _simulation.enableLoop();
  } 

 public void _method_for_resetTime_action() {
        _simulation.disableLoop();
      // The preset must be applied before reset_Model, because reset_Model reads the *Initial
      // values that set_Demo writes.
      set_Demo();
      reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_resetButton_action() {
        _simulation.disableLoop();
      _reset();
        _simulation.enableLoop();

  } 

 public void _method_for_SimulationComboBox_action() {
        _simulation.disableLoop();
      set_Demo();
      reset_Model();
        _simulation.enableLoop();
  } 

 /**
  * Each position and velocity field handler only calls reset_Model, which reloads the bodies from
  * the *Initial values and restarts time.
  */
 public void _method_for_CenterVxField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CenterVyField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CompanionVxField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CompanionVyField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CenterXField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CenterYField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 public void _method_for_CompanionXField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();

  } 

 public void _method_for_CompanionYField_action() {
        _simulation.disableLoop();
    reset_Model();
        _simulation.enableLoop();
  } 

 /**
  * Both the on and off handlers pause and shift everything into the centre-of-mass frame; the off
  * handler also clears the view.
  */
 public void _method_for_groupcheckbox_actionon() {
        _simulation.disableLoop();
     _pause();
     compute_CM_frame();
        _simulation.enableLoop();
  } 

 public void _method_for_groupcheckbox_actionoff() {
        _simulation.disableLoop();
      _pause();
      compute_CM_frame();
    _view.clearData();
        _simulation.enableLoop();
  } 

public synchronized void reset()  {
n = 324;

// Java already zero-fills new arrays, so the loops below only restate the defaults.
sx = new double[n];
for(int i = 0;i<n;i++) sx[i] = 0.0;

sy = new double[n];
for(int i = 0;i<n;i++) sy[i] = 0.0;

vsx = new double[n];
for(int i = 0;i<n;i++) vsx[i] = 0.0;

vsy = new double[n];
for(int i = 0;i<n;i++) vsy[i] = 0.0;

asx = new double[n];
for(int i = 0;i<n;i++) asx[i] = 0.0;

asy = new double[n];
for(int i = 0;i<n;i++) asy[i] = 0.0;
r = 12.0;
 M1 = 2.0;
 x1 = 0.00;
 y1 = 15.00;
 vx1 = -0.25;
 vy1 = -0.25;
 M2 = 1.00;
 x2 = 0.00;
 y2 = -15.00;
 vx2 = 0.25;
 vy2 = 0.25;
 tol = 1e-06;
 t = 0.0;
 dt = 0.05;
 demoStr = "SmallCompanion";
 cmFrame = false;
 Editable = true;
x1Initial = 0.00;
 y1Initial = 15.00;
 x2Initial = 0.00;
 y2Initial = -15.00;
 vx1Initial = -0.25;
 vy1Initial = -0.25;
 vx2Initial = 0.25;
 vy2Initial = 0.25;
// Built last, because its constructor reads the lengths of the particle arrays and the body
// fields; creating it before the arrays are allocated would throw NullPointerException.
_ODEi_evolution1 = new _ODE_evolution1();
}

public synchronized void initialize()  {
// Rings are placed first, so the rebuilt solver starts from the new particle positions and
// velocities.
_initialization1();
_resetSolvers();
}

public synchronized void step()  {
// Delegates one solver step; the ODE wrapper writes the results straight back into the model
// fields.
_ODEi_evolution1.step();
}

public synchronized void update()  {
}

	public void _freeMemory() {
	// After this, step() fails with NullPointerException until reset() allocates the arrays and
	// solver again.
	sx = null;
	sy = null;
	vsx = null;
	vsy = null;
	asx = null;
	asy = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

}
