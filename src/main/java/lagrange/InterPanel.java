/*
 * A control panel for the number of equidistant interpolation points and the interpolation
 * interval. The '-', '+' and 'Wijzigen' buttons get butListener objects with codes -1, 1 and 0,
 * the same codes butAction takes. The step codes adjust the count field first. Every path then
 * reads all three fields through get_Parameters and hands the interval and count to
 * applet.wijzigen.
 */
package lagrange;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class InterPanel extends Panel{

   TextField functieText,aantal,startveel, endveel;
   Button butmin, butplus, butwijzig;
   interApplet applet;

  public InterPanel(double startv, double endv, int aantalp, interApplet appletIn, int breedte) {
    // algemene eigenschappen instellen
    applet=appletIn;
    setFont(new Font("Monospace", Font.PLAIN, 11));
    Label
        lab1 = new Label("Interpolatieveelterm met "),
        lab2 = new Label("equidistante punten"),
        lab3 = new Label("Interval van "),
        lab4 = new Label(" tot ");
    // The fields start from the constructor values and stay editable; they are read only when a
    // button action runs.
    aantal = new TextField(String.valueOf(aantalp));
    aantal.setEditable(true);
    startveel = new TextField(String.valueOf(startv));
    startveel.setEditable(true);
    endveel = new TextField(String.valueOf(endv));
    endveel.setEditable(true);
    butmin=new Button("-");
    butplus=new Button("+");
    butwijzig=new Button("Wijzigen");
    butmin.addActionListener(new butListener(this,-1));
    butplus.addActionListener(new butListener(this,1));
    butwijzig.addActionListener(new butListener(this,0));

    GridBagLayout grid =new GridBagLayout();
    this.setLayout(grid);
    add(lab1,    new GridBagConstraints(0,0, 3,1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new  Insets(0,0,0,0), 0,0));
    add(butmin,new GridBagConstraints(3,0, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));
    add(aantal,new GridBagConstraints(4,0, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));
    add(butplus,new GridBagConstraints(5,0, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,5,0,0), 0,0));
    add(lab2,    new GridBagConstraints(6,0, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,10,0,0), 0,0));
    add(lab3,    new GridBagConstraints(0,1, 2,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));
    add(startveel,     new GridBagConstraints(2,1, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));
    add(lab4,    new GridBagConstraints(3,1, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));

    add(endveel,      new GridBagConstraints(4,1, 1,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));
    // The Wijzigen button sits in row 1 at column 6, under the second label.
    add(butwijzig,    new GridBagConstraints(6,1, 2,1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new  Insets(0,0,0,0), 0,0));

    // einde opties toevoegen.
    this.setSize(breedte, 125);
	this.setBackground(Color.lightGray);
  } //einde constructor


 //er wordt op +, - of wijzigen gedrukt
 public void butAction(int getalIn, boolean enter){
	// An unparsable count counts as 0, so "+" gives 1, which is raised to 2. The result never
	// drops below 2: "3" with "-" gives 2, and "2" with "-" stays 2.
	if(getalIn!=0){
          Integer aantal_Int;
          try{
	      aantal_Int=new Integer(aantal.getText());
	  }
          catch(Exception exp1){aantal_Int=new Integer(0);}
          int aantal_int=aantal_Int;
          aantal_int=aantal_int+getalIn;
          if(aantal_int<2)aantal_int=2;
             aantal.setText(String.valueOf(aantal_int));
             // The new count takes effect at once. get_Parameters reads all three fields whatever
             // its flags are, so the buttons differ only in the count adjustment.
             get_Parameters(false,true);
	}
        else get_Parameters(true,true);
  } // einde butAction

  /**
   * Any text that fails to parse becomes 0. Unlike the step buttons, this path does not raise the
   * count to 2, so typing 1 and pressing Wijzigen sends 1.
   */
  public void get_Parameters(boolean typef, boolean typep) {
    Double hulpD;
    double start2,end2;
    Integer hulpI;
    int aan;

    // Double parsing accepts forms such as '1e2' but not PI, and an empty field falls back to 0.0.
    try{hulpD = new Double(startveel.getText());}
    catch(Exception exp3){hulpD = new Double(0.0);}

    start2=hulpD.doubleValue();
    try{hulpD = new Double(endveel.getText());}
    catch(Exception exp4){hulpD = new Double(0.0);}

    end2=hulpD.doubleValue();
    try{hulpI = new Integer(aantal.getText());}
    catch(Exception exp5){hulpI = new Integer(0);}

    aan=hulpI.intValue();
    applet.wijzigen(start2, end2, aan);
  } //einde get_Paramaters
} // einde class
