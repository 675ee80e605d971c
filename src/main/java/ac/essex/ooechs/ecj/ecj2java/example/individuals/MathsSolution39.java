/*
 * Computes (x+y) - x*y/(x+y), then subtracts 4x/(y/x + x + 22); each division gives 0 when its
 * divisor is exactly 0, so x=2, y=2 yields 3 - 8/25 = 2.68.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution39 {
    public double calculate(double x,double y) {
        double func_3=x+y;
        double func_6=x*y;
        double func_9=x+y;
        double func_10;
        // When x = -y, as with x=3, y=-3, the quotient is 0 and the whole first term is 0.
        if (func_9==0.0) {
            func_10 = 0.0;
        } else {
            func_10 = func_6/func_9;
        }
        double func_11=func_3-func_10;
        double func_14=x+x;
        double func_17=x+x;
        double func_18=func_14+func_17;
        double func_21;
        // An x of 0 makes this term 0.
        if (x==0.0) {
            func_21 = 0.0;
        } else {
            func_21 = y/x;
        }
        double func_23=x- -22.0;
        double func_24=func_21+func_23;
        double func_25;
        if (func_24==0.0) {
            func_25 = 0.0;
        } else {
            func_25 = func_18/func_24;
        }
        return func_11-func_25;
    }
}
