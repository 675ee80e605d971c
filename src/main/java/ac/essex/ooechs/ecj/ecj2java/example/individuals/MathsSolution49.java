/*
 * Computes (x+y) - x*y/(x+y), then subtracts 3x/(x + 22 - y/22), with each division giving 0 on an
 * exactly zero divisor; x=2, y=0 yields 2 - 6/24 = 1.75.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution49 {
    public double calculate(double x,double y) {
        double func_3=x+y;
        double func_6=x*y;
        double func_9=x+y;
        double func_10;
        if (func_9==0.0) {
            func_10 = 0.0;
        } else {
            func_10 = func_6/func_9;
        }
        double func_11=func_3-func_10;
        double func_14=x+x;
        double func_16=func_14+x;
        double func_18=y/-22.0;
        double func_20=x- -22.0;
        double func_21=func_18+func_20;
        double func_22;
        // With x=1, y=506 the divisor is -23+23=0, so this term becomes 0 rather than infinite.
        if (func_21==0.0) {
            func_22 = 0.0;
        } else {
            func_22 = func_16/func_21;
        }
        return func_11-func_22;
    }
}
