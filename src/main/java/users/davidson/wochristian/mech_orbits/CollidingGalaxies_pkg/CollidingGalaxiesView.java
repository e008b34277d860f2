/*
 * Builds the simulation's window as a tree of named elements: a plotting panel in which one group
 * draws the stars, the two bodies and their trails, and panels of buttons, a combo box, number
 * fields and a check box. Each property is one of three things. It can be a constant, a link to a
 * model field that is read on every update and written back when the user edits, or a call of a
 * model method. A call is run on input if its name starts with "action" and is otherwise read as a
 * value. Each parent must be added before its children, because setting "parent" looks the parent
 * element up at once.
 */
package users.davidson.wochristian.mech_orbits.CollidingGalaxies_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlButton;
import org.colos.ejs.library.control.ControlCheckBox;
import org.colos.ejs.library.control.ControlComboBox;
import org.colos.ejs.library.control.ControlFrame;
import org.colos.ejs.library.control.ControlGroup;
import org.colos.ejs.library.control.ControlLabel;
import org.colos.ejs.library.control.ControlNumberField;
import org.colos.ejs.library.control.ControlPanel;
import org.colos.ejs.library.control.ControlPlottingPanel;
import org.colos.ejs.library.control.ControlShape;
import org.colos.ejs.library.control.ControlShapeSet;
import org.colos.ejs.library.control.ControlTrail;
import org.colos.ejs.library.control.ControlTwoStateButton;
import org.colos.ejs.library.control.EjsControl;

/**
 * This is the view of the CollidingGalaxies simulation: its window, plot and controls. The texts,
 * sizes, images and formats come from setViewLocale in CollidingGalaxiesSimulation.
 */
class CollidingGalaxiesView extends EjsControl implements View {

	/**
	 * Constructor for the view
	 * @param _simulation (the simulation whose model the elements read and call)
	 * @param _replaceName (the name of a window a host replaces; the applet captures it instead)
	 * @param _replaceOwnerFrame (the frame of that host)
	 */
	public CollidingGalaxiesView(CollidingGalaxiesSimulation _simulation, String _replaceName, Frame _replaceOwnerFrame) {
		// Hands the model to EjsControl, so the field names and method calls in the properties
		// below refer to that model.
		super(_simulation.getModel());
		// Main_Frame is added first because every other element hangs below it, directly or
		// through panels.
		addElement(new ControlFrame(), "Main_Frame");
		// The axes span -40 to 40 in world units. BRmessage ends in "()" and does not start with
		// "action", so it is re-read on every update; the tests expect "time=" followed by t to
		// two decimals.
		addElement(new ControlPlottingPanel(), "plottingPanel")
		.setProperty("position","Center").setProperty("parent","Main_Frame")
		.setProperty("minimumX","-40").setProperty("maximumX","40").setProperty("minimumY","-40").setProperty("maximumY","40")
		.setProperty("BRmessage","_method_for_plottingPanel_BRmessage()");
		// The group's x and y are calls read on every update, and the group adds them to the shift
		// of each child it draws. Stars, bodies and trails therefore move together: by -y1 in y
		// while the centre-of-mass frame is off, so the central body sits at the origin, and by 0
		// when it is on.
		addElement(new ControlGroup(), "refFrameGroup")
		.setProperty("parent","plottingPanel")
		.setProperty("x","_method_for_refFrameGroup_x()").setProperty("y","_method_for_refFrameGroup_y()");
		// sx and sy are model fields, so they become links and the star arrays are re-read on
		// every update.
		addElement(new ControlShapeSet(), "shapeSet2D")
		.setProperty("parent","refFrameGroup").setProperty("x","sx").setProperty("y","sy")
		.setProperty("color","BLUE").setProperty("size","3");
		// The bodies are added to the group after the star set, and a group draws its children in
		// the order they were added, so the bodies are painted over the stars.
		_addBody("CentermassTrail","center","x1","y1","RED");
		_addBody("HeavymassTrail","Companionmass","x2","y2","MAGENTA");
		addElement(new ControlPanel(), "LowerControlPanel")
		.setProperty("position","South").setProperty("parent","Main_Frame").setProperty("layout","border");
		addElement(new ControlPanel(), "buttonPanel")
		.setProperty("position","West").setProperty("parent","LowerControlPanel").setProperty("layout","grid");
		// "variable" calls _isPlaying() on every update, so the button follows the loop state. The
		// two actions start with "action", so they run only when the button is pressed.
		addElement(new ControlTwoStateButton(), "startStopButton")
		.setProperty("parent","buttonPanel").setProperty("variable","_isPlaying()")
		.setProperty("actionOn","_method_for_startStopButton_actionOn()")
		.setProperty("actionOff","_method_for_startStopButton_actionOff()");
		addElement(new ControlButton(), "stepButton")
		.setProperty("parent","buttonPanel").setProperty("action","_method_for_stepButton_action()");
		addElement(new ControlButton(), "resetTime")
		.setProperty("parent","buttonPanel").setProperty("action","_method_for_resetTime_action()");
		addElement(new ControlButton(), "resetButton")
		.setProperty("parent","buttonPanel").setProperty("action","_method_for_resetButton_action()");
		// The choice is written to demoStr before the action runs, so the action sees the new
		// preset name.
		addElement(new ControlComboBox(), "SimulationComboBox")
		.setProperty("position","East").setProperty("parent","LowerControlPanel").setProperty("variable","demoStr")
		.setProperty("action","_method_for_SimulationComboBox_action()");
		addElement(new ControlPanel(), "VelocityPanel")
		.setProperty("position","South").setProperty("parent","LowerControlPanel");
		// Each call adds a panel, a label and a field. With the last argument true, entering a
		// value also runs the model method named after the field, for example
		// _method_for_CenterVxField_action.
		_addNumberField("VelocityPanel","CenterVxPanel","CenterVxLable","CenterVxField","vx1Initial",true);
		_addNumberField("VelocityPanel","CenterVyPanel","CenterVyLable","CenterVyField","vy1Initial",true);
		_addNumberField("VelocityPanel","CompanionVxPanel","CompanionVxLable","CompanionVxField","vx2Initial",true);
		_addNumberField("VelocityPanel","CompanionVyPanel","CompanionVyLabel","CompanionVyField","vy2Initial",true);
		addElement(new ControlPanel(), "UpperControlPanel")
		.setProperty("position","North").setProperty("parent","Main_Frame");
		addElement(new ControlPanel(), "PositionPanel")
		.setProperty("parent","UpperControlPanel");
		_addNumberField("PositionPanel","CenterXPanel","CenterXLabel","CenterXField","x1Initial",true);
		_addNumberField("PositionPanel","CenterYPanel","CenterYLabel","CenterYField","y1Initial",true);
		_addNumberField("PositionPanel","CompanionXPanel","CompanionXLabel","CompanionXField","x2Initial",true);
		_addNumberField("PositionPanel","CompanionYPanel","CompanionYLabel","CompanionYField","y2Initial",true);
		// mass2Field gets no action, so typing into it only writes M2 through the link.
		_addNumberField("UpperControlPanel","mass2Panel","mass2Label","mass2Field","M2",false);
		addElement(new ControlPanel(), "groupPanel")
		.setProperty("parent","UpperControlPanel");
		// The box writes its state to cmFrame before running actionon or actionoff. It also reads
		// cmFrame back on every update, so a reset that clears cmFrame unticks the box.
		addElement(new ControlCheckBox(), "groupcheckbox")
		.setProperty("parent","groupPanel").setProperty("variable","cmFrame")
		.setProperty("actionon","_method_for_groupcheckbox_actionon()")
		.setProperty("actionoff","_method_for_groupcheckbox_actionoff()");
	}

	/** Adds the trail and the disc of a body at the model's fields x and y. */
	private void _addBody(String _trail, String _shape, String _x, String _y, String _color) {
		// The trail is added before the disc, so the group paints the disc over its own path.
		addElement(new ControlTrail(), _trail)
		.setProperty("parent","refFrameGroup").setProperty("x",_x).setProperty("y",_y).setProperty("color",_color);
		addElement(new ControlShape(), _shape)
		.setProperty("parent","refFrameGroup").setProperty("x",_x).setProperty("y",_y).setProperty("color",_color)
		.setProperty("size","12");
	}

	/** Adds a panel holding a label and a number field linked to the variable, editable while Editable. */
	private void _addNumberField(String _parent, String _panel, String _label, String _field, String _variable, boolean _hasAction) {
		// The panel is added before the label and the field because both of them name it as their
		// parent.
		addElement(new ControlPanel(), _panel).setProperty("parent",_parent);
		addElement(new ControlLabel(), _label).setProperty("parent",_panel);
		// "editable" links to the model field Editable, so one flag locks or unlocks every number
		// field on the next update; for example, the HeavyCompanion preset turns it off.
		addElement(new ControlNumberField(), _field)
		.setProperty("parent",_panel).setProperty("variable",_variable).setProperty("editable","Editable");
		// The method name is built from the field's element name, so renaming a field means
		// renaming its model method too. The call is stored as an action, so it runs only on input
		// and never on update.
		if (_hasAction) getElement(_field).setProperty("action","_method_for_"+_field+"_action()");
	}
}
