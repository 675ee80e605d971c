package ac.essex.ooechs.ecj.ecj2java.example.individuals;

public class MathsSolution40 {
    public double calculate(double ARG0,double ARG1) {
        double func_3=ARG0+ARG1;
        double func_6=ARG0*ARG1;
        double func_9=ARG0+ARG1;
        double func_10;
        if (func_9==0.0) {
            func_10 = 0.0;
        } else {
            func_10 = func_6/func_9;
        }
        double func_11=func_3-func_10;
        double func_14=ARG0+ARG0;
        double func_17=ARG0+ARG0;
        double func_18=func_14+func_17;
        double func_21;
        // An ARG0 of 0 makes this term 0.
        if (ARG0==0.0) {
            func_21 = 0.0;
        } else {
            func_21 = ARG1/ARG0;
        }
        // Subtracting -22.0 adds 22.
        double func_23=ARG0- -22.0;
        double func_24=func_21+func_23;
        double func_25;
        // Each zero divisor yields 0 instead of Infinity or NaN; calculate(1,1) returns 1.5-4/24,
        // about 1.333.
        if (func_24==0.0) {
            func_25 = 0.0;
        } else {
            func_25 = func_18/func_24;
        }
        return func_11-func_25;
    }
}
