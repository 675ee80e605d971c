package ac.essex.ooechs.ecj.ecj2java.example.nodes;

/**
 * Protected division: a divisor of exactly 0.0 gives 0.0.
 */
public class Div extends BinaryNode
    {
    public String toString() { return "/"; }

    protected double compute(double a, double b) { return (b == 0.0) ? 0.0 : (a / b); }

    public String getJavaCode(String[] args)
        {
        // A constant divisor other than zero needs no protection.
        if (children[1] instanceof Constant && ((Constant) children[1]).value != 0.0)
            return args[0] + " / " + args[1];
        return "(" + args[1] + " == 0.0) ? 0.0 : (" + args[0] + " / " + args[1] + ")";
        }
    }
