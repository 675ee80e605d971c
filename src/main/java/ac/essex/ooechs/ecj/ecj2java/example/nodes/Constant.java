/*
 * An ephemeral random constant node. resetNode draws its value, eval leaves it in the data, and
 * getJavaCode writes it as a double literal. JavaWriter places it inline and leaves ERC nodes out
 * of its func_N count. Div reads value to decide whether a divisor needs its zero guard.
 */
package ac.essex.ooechs.ecj.ecj2java.example.nodes;

import ac.essex.ooechs.ecj.ecj2java.JavaNode;
import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;

import ec.EvolutionState;
import ec.Problem;
import ec.gp.ADFStack;
import ec.gp.ERC;
import ec.gp.GPData;
import ec.gp.GPIndividual;
import ec.gp.GPNode;
import ec.util.Code;

/**
 * An ephemeral random constant: a whole number from -50 to 50, held as a double.
 */
public class Constant extends ERC implements JavaNode
    {
    public double value;

    public void resetNode(final EvolutionState state, final int thread)
        {
        // nextInt(101) gives 0 to 100, and subtracting 50 gives -50 to 50; a draw of 0 becomes
        // -50.0.
        value = state.random[thread].nextInt(101) - 50;
        }

    public boolean nodeEquals(final GPNode node)
        {
        // Equal only when both the class and the value match exactly.
        return node.getClass() == getClass() && ((Constant) node).value == value;
        }

    public String encode() { return Code.encode(value); }

    public String toStringForHumans() { return Double.toString(value); }

    public void eval(final EvolutionState state, final int thread, final GPData input,
        final ADFStack stack, final GPIndividual individual, final Problem problem)
        {
        ((DoubleData) input).x = value;
        }

    /**
     * Double.toString turns -22 into "-22.0", the literal that JavaWriter writes inline.
     */
    public String getJavaCode(String[] args) { return Double.toString(value); }
    }
