/*
 * Computes (x+y) minus (x + x*y)/(x+y-sqrt(y)); for x=1, y=4 that is 5 - 5/3 ≈ 3.333.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution32 {
    public double calculate(double x,double y) {
        double func_3=x+y;
        double func_7=x*y;
        double func_8=x+func_7;
        double func_11=x+y;
        double func_13;
        // Non-positive y gives 0, so sqrt never returns NaN here.
        if (y>0.0) {
            func_13 = Math.sqrt(y);
        } else {
            func_13 = 0.0;
        }
        double func_14=func_11-func_13;
        double func_15;
        // An exact zero denominator makes the quotient 0 instead of dividing, so x=0, y=1 returns
        // 1.
        if (func_14==0.0) {
            func_15 = 0.0;
        } else {
            func_15 = func_8/func_14;
        }
        return func_3-func_15;
    }
}
