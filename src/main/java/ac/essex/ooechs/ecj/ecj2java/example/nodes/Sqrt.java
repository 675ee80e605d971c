/*
 * Protected square root with one child. eval runs the child into the DoubleData and then replaces
 * the result. getJavaCode writes the same guard as a conditional expression, so a written class
 * computes what eval does.
 */
package ac.essex.ooechs.ecj.ecj2java.example.nodes;

import ac.essex.ooechs.ecj.ecj2java.JavaNode;
import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;

import ec.EvolutionState;
import ec.Problem;
import ec.gp.ADFStack;
import ec.gp.GPData;
import ec.gp.GPIndividual;
import ec.gp.GPNode;

/**
 * Protected square root: an argument not above 0.0 gives 0.0.
 */
public class Sqrt extends GPNode implements JavaNode
    {
    public String toString() { return "sqrt"; }

    public int expectedChildren() { return 1; }

    public void eval(final EvolutionState state, final int thread, final GPData input,
        final ADFStack stack, final GPIndividual individual, final Problem problem)
        {
        DoubleData rd = (DoubleData) input;
        children[0].eval(state, thread, input, stack, individual, problem);
        // Zero, negatives and NaN all give 0.0, because each fails > 0.0; -4 gives 0.0 and 9 gives
        // 3.0.
        rd.x = (rd.x > 0.0) ? Math.sqrt(rd.x) : 0.0;
        }

    public String getJavaCode(String[] args)
        {
        // The argument appears twice. JavaWriter passes either a func_N variable or a terminal, so
        // no work is repeated.
        return "(" + args[0] + " > 0.0) ? Math.sqrt(" + args[0] + ") : 0.0";
        }
    }
