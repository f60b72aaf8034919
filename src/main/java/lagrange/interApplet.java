package lagrange;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.WindowEvent;

import parser.Expression;

public class interApplet  extends Frame   {
/**
 * aantal is the number of samples per curve. aantal_punten must stay between 2 and maxpunt, or
 * bereken_punten gets an infinite step or runs past punten.
 */
final int aantal = 500;
final int maxpunt = 50;
PlotPoints functie [] = new PlotPoints [aantal];
PlotPoints veelterm [] = new PlotPoints [aantal];
PlotPoints punten [] = new PlotPoints[maxpunt];

InterCalc interCalc;
InterPanel interPanel;
public Expression expression;
public Polynomial poly;
TextPanel textPanel;
PlotPoints bol = new PlotPoints(0.0, 0.0);
Panel panel;
FunktieFrame funktieframe;
boolean sluiten = true;

int breedte = 0;
int hoogte = 0;

double startplot = -3;  // linkse uiterste van het getekende x-interval
double endplot = 3;    // rechtse uiterste van het getekende x-interval
double startveel = -2;  // startindex waar de punten beginnen
double endveel = 2;
double starty = -3;
double endy = 3;
String str1 = new String("-3.0");
String str2 = new String("3.0");
String str3 = new String("-2.0");
String str4 = new String("2.0");

int aantal_punten = 2;	

String functieText = new String("sin(x)");
String veeltermText = new String("x");
String bolText = new String("fout bij x is ");
public int bolx = 0;
public int boly = 0;

Menu menu, menuWijzigen;
MenuItem menuItem, menuInterval;
MenuBar menuBar;

public static void main(String arg[]) {
    interApplet ia = new interApplet();
    ia.setVisible(true);
    }

public interApplet() {
    // Needed so processWindowEvent receives window events without any listener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK); //voor sluitknopjes frame
    setBackground(Color.white);
    setLayout(new BorderLayout());
    panel = new Panel();
    panel.setLayout(new BorderLayout());  
    // The arrays are filled up front because the bereken methods write into existing PlotPoints.
    for (int i=0;i<aantal;i++) {functie[i] = new PlotPoints();veelterm[i] = new PlotPoints();}
    for (int i=0;i<maxpunt;i++) {punten [i] = new PlotPoints();}
    interPanel = new InterPanel(startveel, endveel,aantal_punten,this,breedte);// het variabel paneel
    interCalc = new InterCalc(); // voor de achtergrond
    interCalc.addMouseListener(new mouseListener(this));// klikken op muis voor bol te zetten
    Button b1 = new Button("<-");
    Button b2 = new Button("->");
    b1.setEnabled(false);
    b2.setEnabled(false);
    // Must exist before bereken_en_teken, which writes the polynomial text into textPanel.
    textPanel = new TextPanel(veeltermText, breedte, Color.red, b1, b2); //vb 3.3332^x - sin(x)
    bereken_en_teken(functieText,startplot,endplot,startveel,endveel, aantal_punten, true, true,starty,endy,false); //tyf = tekenen plot functie, typ = tekenen plot punten en veelterm
    // Built again so that it starts with the interpolating polynomial text computed just above.
    textPanel = new TextPanel(veeltermText, breedte, Color.red, b1, b2); //vb 3.3332^x - sin(x)
    Panel panel = new Panel();
    panel.setLayout(null);
    panel.setBackground(Color.lightGray);
    interPanel.setSize(380,80);
    panel.setSize(380,80);
    panel.add(interPanel);    
    Panel panelNorth = new Panel();
    panelNorth.setLayout(new BorderLayout());
    panelNorth.add("Center", textPanel);
    panelNorth.add("East", b2);
    panelNorth.add("West", b1);
    add("North",panelNorth);// bovenaan
    add("Center", interCalc);  //grafiekpaneel
    add("South", panel); //voor de variabelen
    
    menu = new Menu("Venster");
    menuItem = new MenuItem("Sluiten");
    menuItem.addActionListener(new itemListener(this,0));
    menu.add(menuItem);
    menuWijzigen = new Menu("Wijzigen");
    menuInterval = new MenuItem("Functie en intervallen");
    menuInterval.addActionListener(new itemListener(this,1));
    menuWijzigen.add(menuInterval);
    menuBar = new MenuBar();
    menuBar.add(menu);
    menuBar.add(menuWijzigen);
    setMenuBar(menuBar);
    setLocation(0, 0);
    setSize(530, 450);
    
    setTitle("Interpolatie");
}


/** Als het venster wordt aangepast
*/
public void wijzigen(double startxIn, double endxIn, double startyIn, double endyIn, String functieTextIn) {
    bereken_en_teken(functieTextIn,startxIn,endxIn,startveel,endveel,aantal_punten, true, true,startyIn,endyIn,true);}

public void wijzigen(double startveelIn, double endveelIn, int aantal_puntenIn) {
    bereken_en_teken(functieText,startplot,endplot,startveelIn,endveelIn, aantal_puntenIn, true, true,starty,endy,true);}
    
public void bewaren(String str1In, String str2In, String str3In, String str4In){
str1 = str1In; str2=str2In; str3=str3In; str4=str4In;
}
    
    
/**
* methode: bereken grafiek van de gegeven functie
* double stap wordt de stap die men moet behandelingen om aantal keer berekenen
* stappen van stap geven de grafiek = functie getekent
*/
public void bereken_functie(){
expression = new Expression(functieText.toLowerCase() + ";");
// The samples include both ends. With -3..3 and 500 samples the step is 6/499, about 0.01202.
double stap = (endplot - startplot) / (aantal - 1);
//tekenen van de functie
for(int i = 0; i < aantal; i++) {
functie[i].x = startplot + i * stap;
boolean exp = expression.fillInVariable("x", (startplot + i * stap));
// When the variable cannot be filled in, the point keeps its previous y.
if(exp)
    functie[i].y = expression.evaluate();
}
}

public void bereken_veelterm(){
//tekenen van de veelterm
// interpolate reads punten, so bereken_punten must run first.
poly = interpolate();
veeltermText = poly.toString();
double stap = (endplot - startplot) / (aantal - 1);
      for(int i = 0; i < aantal; i++) {
        veelterm[i].x = startplot + i * stap;
        // x is a double, so the unclamped overload of evaluateIn is used.
        veelterm[i].y = poly.evaluateIn(veelterm[i].x);
      }
}  

public void bereken_punten(){
// The nodes are evenly spaced and include both ends. The defaults -2..2 with 2 points give nodes
// -2 and 2.
double stap = (endveel -startveel)/(aantal_punten - 1);//tekenen van de punten die interpoleren
expression = new Expression(functieText.toLowerCase() + ";");
for(int i = 0; i < aantal_punten; i++) {
  punten[i].x = startveel + i * stap;
  boolean exp = expression.fillInVariable("x", punten[i].x);
  if(exp)
    punten[i].y = expression.evaluate();
    }
}


/**
* Zowat dezelfde als de constructor; bedoeling is om aangeduide zaken te berekenen en te tekenen.
* Als er iets moet wijzigen in een variabel, dan zal in die variable hier aanpassingen komen
*/
  public void bereken_en_teken(String functieTextIn, double startplotIn, double endplotIn, double startveelIn, double endveelIn, int aantal_puntenIn, boolean typef, boolean typep, double startyIn, double endyIn, boolean grens) {
//typef = calc functie, typep = calc_punten
startplot = startplotIn;
endplot = endplotIn;
startveel = startveelIn;
endveel = endveelIn;
starty = startyIn;
endy = endyIn;
aantal_punten = aantal_puntenIn;
functieText = functieTextIn;
if (typef) bereken_functie();
// Order matters here: the polynomial is built from the freshly computed nodes.
if (typep) {bereken_punten(); bereken_veelterm();}
textPanel.setveelterm(veeltermText);  //afbeeelden veelterm
textPanel.repaint();
interCalc.set(functie, veelterm, punten, Color.blue, Color.red, Color.blue, aantal, aantal_punten,starty,endy, grens,this);
interCalc.repaint();
}

/** BOL
* bolx en boly is beide in stappen van pixel...
* 
*/

public void setBol(int x, int y) {
expression = new Expression(functieText.toLowerCase() + ";");
bolx = x;
boly = y;
this.bol = new PlotPoints(interCalc.setBol(bolx,boly));
expression.fillInVariable("x", bol.x);
double tussen =expression.evaluate();
// The error is |f(x) - p(x)| at the pressed x. poly must already exist, and the constructor
// ensures it does.
double fout = Math.abs(tussen-poly.evaluateIn(bol.x));
bolText = new String("fout bij "+String.valueOf(bol.x) + " is " + String.valueOf(fout));
interCalc.setText(bolText);
interCalc.repaint();
}



/*
* Namelijk het resultaat vinden m.b.v. de lagrangepol1 en gegeven punten
*/
  public Polynomial interpolate() {

    // Lagrange form: p(x) = sum of y_t times the product over s != t of (x - x_s)/(x_t - x_s). The
    // nodes must be distinct, or a factor becomes infinite. Nodes -2 and 2 give L0 = (x-2)/(-4)
    // and L1 = (x+2)/4.
    Polynomial result = new Polynomial(aantal_punten-1);  //zit nog niet in
//andere samenstelpolynomen zijn voor samenstel uit lineaire elementen_1*lagr1_1 + lineaire_element_2*lagr1_2 ...
    Polynomial lagrangePoly = new Polynomial(0);//to be used
    
  for (int t=0; t<aantal_punten; t++) {   //de lagpol  aantal_punten*aantal_punten maal uitgevoerd
      // Each basis polynomial restarts at 1. The degree is reset, so stale coefficients are
      // ignored.
      lagrangePoly.setConstantPolynomial(1.0);
   for (int s=0; s<aantal_punten; s++) {
	if (t!= s){
  	lagrangePoly = lagrangePoly.timesXminC(punten[s].x);
	// Math.pow(d, -1.0) is 1/d.
	lagrangePoly = lagrangePoly.timesConstant(Math.pow(punten[t].x-punten[s].x,-1.0));
	}       
	}  
    result = result.plus(lagrangePoly.timesConstant(punten[t].y));	
    } //einde lagrange maken
    return result;
  }
/**
* Methode om het frame voor de invoer van parameters te openen.
*/
public void openen() {
funktieframe = new FunktieFrame(this,startplot,endplot,starty,endy,functieText);
menu.setEnabled(false);
menuWijzigen.setEnabled(false);
// While sluiten is false, closing this window is ignored.
sluiten = false;
funktieframe.setVisible(true);
}

/**
* Activeerd het sluiten met de knop
*/
protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    // super runs first so that registered window listeners still get the event.
    if (e.getID() == WindowEvent.WINDOW_CLOSING && sluiten == true) { // sluiten is false zolang het funktieframe open is
      setVisible(false);
      dispose();
      }
  }
}
