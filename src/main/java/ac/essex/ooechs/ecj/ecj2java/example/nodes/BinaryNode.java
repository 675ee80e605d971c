/*
 * Base for the two-argument arithmetic nodes. eval runs the left child, keeps its result, runs the
 * right child into the same DoubleData, then stores compute(a, b) there. Subclasses supply
 * compute, toString and the Java text.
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
 * A function of two arguments: evaluates both children and leaves compute(a, b) in the data.
 */
public abstract class BinaryNode extends GPNode implements JavaNode
    {
    public int expectedChildren() { return 2; }

    protected abstract double compute(double a, double b);

    public void eval(final EvolutionState state, final int thread, final GPData input,
        final ADFStack stack, final GPIndividual individual, final Problem problem)
        {
        DoubleData rd = (DoubleData) input;
        children[0].eval(state, thread, input, stack, individual, problem);
        // Both children write into the one DoubleData, so the left result has to be copied out
        // here, before the right child overwrites it.
        double a = rd.x;
        children[1].eval(state, thread, input, stack, individual, problem);
        rd.x = compute(a, rd.x);
        }
    }
