/*
 * Forwards a button or menu click to the owning FunktieFrame: action code 0 applies the edits and
 * code 1 closes the window.
 */
package lagrange;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButAction implements ActionListener{
   FunktieFrame frame;
   int actie=0;

   public ButAction(Frame frameIn, int actieIn){
      frame=(FunktieFrame)frameIn;
      actie=actieIn;
   }

   public void actionPerformed(ActionEvent e) {
     if (actie==0)           frame.aanpassen();
     if (actie==1)            frame.sluiten();
   }
  }
