/*
 * Computes (x+y) minus x*y/(x+y-sqrt(y)); for x=1, y=4 that is 5 - 4/3 ≈ 3.667.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution19 {
    public double calculate(double x,double y) {
        double func_3=y+x;
        double func_6=x*y;
        double func_9=x+y;
        double func_11;
        // Non-positive y gives 0, so sqrt never returns NaN here.
        if (y>0.0) {
            func_11 = Math.sqrt(y);
        } else {
            func_11 = 0.0;
        }
        double func_12=func_9-func_11;
        double func_13;
        // Only an exact zero denominator is caught, and it gives a quotient of 0; x=0, y=1 returns
        // 1.
        if (func_12==0.0) {
            func_13 = 0.0;
        } else {
            func_13 = func_6/func_12;
        }
        return func_3-func_13;
    }
}
