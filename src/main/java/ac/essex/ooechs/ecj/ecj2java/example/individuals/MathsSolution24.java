package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution24 {
    public double calculate(double ARG0,double ARG1) {
        double func_3=ARG1+ARG0;
        double func_6=ARG0*ARG1;
        double func_9=ARG0+ARG1;
        double func_11;
        // Non-positive ARG1 gives 0, so sqrt never returns NaN here.
        if (ARG1>0.0) {
            func_11 = Math.sqrt(ARG1);
        } else {
            func_11 = 0.0;
        }
        double func_12=func_9-func_11;
        double func_13;
        // A zero denominator gives 0; calculate(-2,4) returns 2.
        if (func_12==0.0) {
            func_13 = 0.0;
        } else {
            func_13 = func_6/func_12;
        }
        return func_3-func_13;
    }
}
