package lagrange;

/* The class ’Polynomial’ defines a double indexed array for keeping the coefficients
* of a polynomial
*/
public class Polynomial {
    /**
     * coef[t] holds the coefficient of x^t. Only indices 0..graad are read, so coef must be at
     * least graad+1 long.
     */
    public double[] coef;
    public int graad;

    /**
     * Degree -1 means no terms: both evaluateIn loops run zero times and give 0.0, and toString
     * gives "".
     */
    public Polynomial() {graad=-1; coef=new double[1]; coef[0]=0.0;}

/**
* @param degr int Needed initialization : `maximum degree of polynomial`
*/
    public Polynomial(int degr) {graad=degr; coef=new double[Math.max(degr,0)+1];
  for (int t=0; t<degr+1; t++) coef[t]=0.0;}

/**
* @param c double Defines the polynomial :"returned = c" also usable for 0
*/	
	public void setConstantPolynomial(double c) {coef[0]=c; graad=0;}

/**
* @param x int evaluate the polynomial in the given integer
*/
	public double evaluateIn(int x) {
	double result=0.0; double nom=0.0;
	for (int t=0; t<graad+1; t++) {
		nom=Math.pow(x,t);
		result+=coef[t]*nom;
		}
	// The result is clamped to [-10, 1000]. The double overload is not clamped.
	if (result<1000.0 && result>-10.0) 
	    return result;
	  else {
	   if (result>=1000.0) return 1000.0;
	   if (result<=-10.0) return -10.0;
	   }
	// Only NaN reaches this line, because every comparison with NaN is false.
	return 0.0;
	}

/**
* @param x double evaluate the polynomial in the given decimal number
*/
	public double evaluateIn(double x) {
	double result=0.0; double nom=0.0;
	for (int t=0; t<graad+1; t++) {
		nom=Math.pow(x,t);
		result+=coef[t]*nom;
		}
	return result;
	}

/**
* * @param c double <br> returned = this polynomial multiplied with c <br> used only to multiply with constant!
*/	
	public Polynomial timesConstant(double c) {
	Polynomial result=new Polynomial(graad);
	for (int t=0; t< graad+1; t++) result.coef[t]=c*coef[t];
	return result;
	}

/**
* @param p Polynomial the return value is p plus this polynomial
*/
	public Polynomial plus(Polynomial p) {
	  // The degree stays at the maximum even when the leading coefficients cancel to zero.
	  int degr=Math.max(p.graad,graad);
	  Polynomial result=new Polynomial(degr);  //initialisatie result=0.00
          for (int t=0; t<graad+1; t++) result.coef[t]+=coef[t];
          for (int t=0; t<p.graad+1; t++) result.coef[t]+=p.coef[t];
        return result;
        }

/**
* generate the polynomial multiplied with x
*/
        public Polynomial timesX() {
          // Every coefficient moves up one place, e.g. 2 + 3x becomes 2x + 3x^2.
          Polynomial result=new Polynomial(graad+1);

          for (int t=1; t<graad+2; t++) result.coef[t]=coef[t-1];
          result.coef[0]=0.0;
          return result;
        }

/**
* @param c double <br> generates the polynomial this polynomial*(x-c)
*/	
	public Polynomial timesXminC(double c) {
	Polynomial result=timesX();
	// Computes x*p - c*p. result.graad is graad+1, so t covers every original index. Example: p =
	// 1 + x and c = 2 give [-2, -1, 1], i.e. x^2 - x - 2.
	for (int t=0; t<result.graad; t++)
		result.coef[t]-=c*coef[t];
	return result;
	}
	
/**
* returns a string out of the polynomial with coeffients formatted in the shape aEb like 5.342E-33 
*/
	public String toString() {
	double hulp=0.0;
	int teller=0;
	int hulp2=0;
	String sPlus= new String("");
	String sMin= new String("-");
	String result= new String();
        // Terms run from the highest degree down to x^1, and the constant follows separately. Zero
        // coefficients print nothing.
        for (int t=graad; t>0; t--) {
            hulp=Math.abs(coef[t]);
	    teller=0;
	    // Zero is skipped, because 0 times 10 never reaches 1 and the loop below would not end.
	    if (hulp==0.0){}
	    else {
	      // Brings the mantissa into [1, 10) and counts the exponent, e.g. 0.012345 gives 1.2345
	      // and -2.
	      while (hulp<1.0) {hulp*=10.0; teller--;}
	      while (hulp>=10.0) {hulp/=10.0; teller++;}
	      }
	   // This truncates to three decimals instead of rounding: 1.2345 prints as 1.234.
	   hulp2=(int)(Math.floor(1000.0*hulp));
	   hulp=hulp2/1000.0;
	   // Terms with exponent -15 or lower are dropped.
	   if (teller > -15) {
	       if (coef[t]>0) {
	         if (teller!=0) {result = result+ sPlus+String.valueOf(hulp)+ "E"+ teller + " x^" +t;}
	         else {result = result+ sPlus+String.valueOf(hulp) + " x^"+t;}
	         // After the first printed term the signs get spaces around them. The first term has
	         // no "+" and a bare "-".
	         sMin = " - "; sPlus = " + ";
	         }
	       else if (coef[t]<0) {
	         if (teller!=0) {result = result+ sMin+String.valueOf(hulp)+ "E"+ teller + " x^" +t;}
	         else {result = result+ sMin+String.valueOf(hulp) + " x^"+t;}
	         sMin = " - "; sPlus = " + ";
	         }
	      }
	    }
	       hulp=Math.abs(coef[0]);
	    teller=0;
	    if (hulp==0.0){}
	    else {
	      while (hulp<1.0) {hulp*=10.0; teller--;}
	      while (hulp>=10.0) {hulp/=10.0; teller++;}
	      }
	   hulp2=(int)(Math.floor(1000.0*hulp));
	   hulp=hulp2/1000.0;
	   if (teller > -15) {
	       if (coef[0]<0) {
	         if (teller!=0) {result = result+ sMin+String.valueOf(hulp)+ "E"+ teller;}
	         else {result = result+ sMin+String.valueOf(hulp);}
	         }
	       else if (coef[0]>0) {
	         if (teller!=0) {result = result+ sPlus+String.valueOf(hulp)+ "E"+ teller;}
	         else {result = result+ sPlus+String.valueOf(hulp);}
	         }
	      }
    return result;
    }
}
