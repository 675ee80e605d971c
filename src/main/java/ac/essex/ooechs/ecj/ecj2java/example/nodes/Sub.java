/*
 * Subtraction. When JavaWriter calls it, each argument is a name or a literal, so no parentheses
 * are needed; a constant gives "x - -22.0", which is valid Java.
 */
package ac.essex.ooechs.ecj.ecj2java.example.nodes;

public class Sub extends BinaryNode
    {
    public String toString() { return "-"; }

    protected double compute(double a, double b) { return a - b; }

    public String getJavaCode(String[] args) { return args[0] + " - " + args[1]; }
    }
