/*
 * A window for editing the function text and the x and y intervals shown by the main interApplet
 * screen. The constructor lays out a label-and-field grid, a 'wijzigen' button and a 'Venster'
 * menu, and fills the interval fields from the applet's str1 to str4 strings. The button runs
 * aanpassen, which evaluates each interval field as an expression after substituting PI, stores
 * the raw texts with applet.bewaren, passes the numbers and function text to applet.wijzigen, and
 * then closes. The menu item, the window's close box and a successful apply all end in sluiten,
 * which signals the applet and re-enables its menus before disposing.
 */
package lagrange;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.WindowEvent;

import parser.Expression;

class FunktieFrame extends Frame {

    /**
     * Main screen that supplies the initial interval texts and receives the results and the close
     * signal.
     */
    interApplet applet;

    TextField
            funktieText,
            startx = new TextField(),
            endx = new TextField(),
            starty = new TextField(),
            endy = new TextField();
    Button button1 = new Button();
    Menu menu;
    MenuItem menuItem;
    MenuBar menuBar;

    //Constructor van het venster
    public FunktieFrame(interApplet appletIn, double startxIn,
            double endxIn, double startyIn, double endyIn, String funktie) {
        // referentie grafisch scherm opslaan.
        applet = appletIn;
        GridBagLayout grid = new GridBagLayout();
        setLayout(grid);

        this.setBackground(Color.lightGray);
        // Enabling window events makes processWindowEvent receive WINDOW_CLOSING, so the close box
        // reaches sluiten even though no WindowListener is added.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        //labels aanmaken.
        Label
                label1 = new Label(),
                label2 = new Label(),
                label3 = new Label(),
                label4 = new Label(),
                label5 = new Label();

        // teksten instellen
        label1.setText("Functie : ");
        // Only the function field is filled from a constructor argument; the four interval fields
        // take the texts stored on the applet.
        funktieText = new TextField(funktie, 30);
        label2.setText("Interval x: van");
        label3.setText("Interval y: van");
        startx.setText(applet.str1);
        starty.setText(applet.str3);
        label4.setText("  tot");
        label5.setText("  tot");
        endx.setText(applet.str2);
        endy.setText(applet.str4);
        button1.setLabel("wijzigen");
        // Code 0 makes ButAction call aanpassen.
        button1.addActionListener(new ButAction(this, 0));
        setBackground(Color.lightGray);

        // Plaats de lables, boutons, textfields,etc. op het scherm.
        add(label1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Row 0 holds the function, row 1 the x interval and row 3 the y interval, with the button
        // in column 5 of row 3. The function field spans 6 columns but keeps its 30-column
        // preferred width because fill is NONE.
        add(funktieText, new GridBagConstraints(1, 0, 6, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(label2, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(startx, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(label4, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(endx, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(label3, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(starty, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(label5, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(endy, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The 21-pixel left inset keeps the button apart from the endy field.
        add(button1, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 21, 0, 0), 0, 0));

        // menu aanmaken
        menu = new Menu("Venster");
        menuItem = new MenuItem("sluiten");
        // Code 1 makes ButAction call sluiten, the same path as the close box.
        menuItem.addActionListener(new ButAction(this, 1));
        menu.add(menuItem);

        //menuBalk aanmaken
        menuBar = new MenuBar();
        menuBar.add(menu);
        setMenuBar(menuBar);

        // scherm instellen.
        setSize(420, 170);
        setBackground(Color.lightGray);
        // The window opens at the top-left corner of the screen at a fixed 420 by 170 size.
        setLocation(0, 0);
        setTitle("Functie en/of interval wijzigen");
    } // einde constructor

    // Processor van venster events
    protected void processWindowEvent(WindowEvent e) {
        // The superclass call comes first so that normal window event dispatch still happens
        // before the close is handled.
        super.processWindowEvent(e);
        //kijk of het een sluit actie is.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            sluiten();	//zo ja, venster sluiten
        }
    } // einde processWindowEvent

    // Stopt de actie (venster)
    public void sluiten() {
        // Sets the applet's sluiten flag and re-enables its menu and menuWijzigen items; hiding
        // and then disposing releases the native window.
        applet.sluiten = true;
        applet.menu.setEnabled(true);
        applet.menuWijzigen.setEnabled(true);
        setVisible(false);
        dispose();
    }

    // paint method
    public void paint(Graphics g) {
        Dimension d = getSize();
        g.setColor(Color.black);
        // The rectangle starts at y -1 and is d.height tall, so its top edge falls outside the
        // drawable area and only the left, right and bottom edges show.
        g.drawRect(0, -1, d.width - 1, d.height);
    }

    // kijken naar ingevulde interval en functie.
    public void get_Parameters() {
        double start1, end1, start2, end2;
        int pos;
        // PI vervangen door zijn waarde.
        String hulp = startx.getText().trim();
        pos = hulp.indexOf("PI");
        while (pos > -1) {
            hulp = hulp.substring(0, pos) + String.valueOf(Math.PI) + hulp.substring(pos + 2);
            pos = hulp.indexOf("PI");
        }
        // berekenen bij de hoogste en laagste waarde van x
        Expression express = new Expression(hulp + ";");
        start1 = express.evaluate();
        hulp = endx.getText().trim();
        pos = hulp.indexOf("PI");
        while (pos > -1) {
            hulp = hulp.substring(0, pos) + String.valueOf(Math.PI) + hulp.substring(pos + 2);
            pos = hulp.indexOf("PI");
        }
        express = new Expression(hulp + ";");
        end1 = express.evaluate();
        // berekenen bij de hoogste en laagste waarde van y
        hulp = starty.getText().trim();
        pos = hulp.indexOf("PI");
        while (pos > -1) {
            hulp = hulp.substring(0, pos) + String.valueOf(Math.PI) + hulp.substring(pos + 2);
            pos = hulp.indexOf("PI");
        }
        express = new Expression(hulp + ";");
        start2 = express.evaluate();
        hulp = endy.getText().trim();
        pos = hulp.indexOf("PI");
        while (pos > -1) {
            hulp = hulp.substring(0, pos) + String.valueOf(Math.PI) + hulp.substring(pos + 2);
            pos = hulp.indexOf("PI");
        }
        express = new Expression(hulp + ";");
        end2 = express.evaluate();
        // intervallen in het hoofdscherm bewaren
        applet.bewaren(startx.getText(), endx.getText(), starty.getText(),
                endy.getText());
        // de benodigde veranderingen in het hoofdscherm doen.
        applet.wijzigen(start1, end1, start2, end2, funktieText.getText());
    } // einde get_Parameters

    // hiermee wordt veranderd als er op  de knop 'wijzigen' gedrukt wordt.
    public void aanpassen() {
        // de nieuwe parameters setten.
        get_Parameters();
        // The window closes only after get_Parameters returns; if that call throws, sluiten is
        // skipped and the window stays open.
        sluiten();
    } // einde aanpassen

}
