package ac.essex.ooechs.ecj.ecj2java;

/**
 * A GP node that gives the Java expression it computes, so that JavaWriter can write a tree of
 * such nodes as a Java class.
 */
public interface JavaNode
    {
    /**
     * Returns the Java expression of this node, given the Java of its children's results in order:
     * a variable or literal for a terminal, e.g. "x" or "-22.0", or an expression such as "a + b".
     */
    String getJavaCode(String[] args);
    }
