/*
 * Terminal that copies the x field of the MathsProblem passed to eval into the DoubleData, so the
 * problem must set x before each evaluation. It is written as the bare name x, so the generated
 * method needs a parameter called x.
 */
package ac.essex.ooechs.ecj.ecj2java.example.nodes;

import ac.essex.ooechs.ecj.ecj2java.JavaNode;
import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;
import ac.essex.ooechs.ecj.ecj2java.example.problems.MathsProblem;

import ec.EvolutionState;
import ec.Problem;
import ec.gp.ADFStack;
import ec.gp.GPData;
import ec.gp.GPIndividual;
import ec.gp.GPNode;

/**
 * The terminal x: the problem's current x.
 */
public class X extends GPNode implements JavaNode
    {
    public String toString() { return "x"; }

    public int expectedChildren() { return 0; }

    public void eval(final EvolutionState state, final int thread, final GPData input,
        final ADFStack stack, final GPIndividual individual, final Problem problem)
        {
        ((DoubleData) input).x = ((MathsProblem) problem).x;
        }

    public String getJavaCode(String[] args) { return "x"; }
    }
