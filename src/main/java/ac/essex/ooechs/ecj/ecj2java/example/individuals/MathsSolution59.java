/*
 * Computes sqrt(2x/(y/x)) + sqrt(x) + y, replacing a division by zero or a non-positive
 * square-root argument with 0.0.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution59 {	

	public double calculate(double x, double y) {
		double func_3 = ( x + x );
		double func_6 = ( (x == 0.0) ? 0.0 : (y / x) );
		double func_7 = ( (func_6 == 0.0) ? 0.0 : (func_3 / func_6) );
		double func_8 = ( (func_7 > 0.0) ? Math.sqrt(func_7) : 0.0 );
		double func_10 = ( (x > 0.0) ? Math.sqrt(x) : 0.0 );
		double func_12 = ( func_10 + y );
		// With x=2, y=0, func_6 is 0, so the result is sqrt(2), about 1.414.
		return (func_8 + func_12);	}
}
