package ac.essex.ooechs.ecj.ecj2java;

import ec.gp.ERC;
import ec.gp.GPIndividual;
import ec.gp.GPNode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes the first tree of a GP individual as a Java class with a single method. Each node of
 * the tree must implement JavaNode. Every function node becomes one statement, in post-order,
 * whose variable func_N is named after the node's place in a post-order count of the tree's
 * nodes (constants not counted); terminals stand inline where they are used.
 */
public class JavaWriter
    {
    private final String className;
    private final String methodSignature;
    private final String comment;
    private final String classPackage;

    public JavaWriter(String className, String methodSignature, String comment, String classPackage)
        {
        this.className = className;
        this.methodSignature = methodSignature;
        this.comment = comment;
        this.classPackage = classPackage;
        }

    /**
     * Writes the class to folder/className.java.
     */
    public void saveJavaCode(GPIndividual ind, File folder) throws IOException
        {
        StringBuilder body = new StringBuilder();
        String result = expression(ind.trees[0].child, body, new int[1]);
        try (Writer out = new FileWriter(new File(folder, className + ".java")))
            {
            out.write("package " + classPackage + ";\n\n"
                + "public class " + className + " {\t\n\n"
                + "\t// " + comment + "\n"
                + "\t" + methodSignature + " {\n"
                + body
                + "\t\treturn (" + result + ");\t}\n"
                + "}\n");
            }
        }

    /**
     * Returns the Java expression of the node, having written a statement into body for each
     * function node below it. count holds the number of the last node counted.
     */
    private static String expression(GPNode node, StringBuilder body, int[] count)
        {
        String[] args = new String[node.children.length];
        for (int i = 0; i < args.length; i++)
            {
            GPNode child = node.children[i];
            args[i] = expression(child, body, count);
            if (child.children.length > 0)
                {
                String name = "func_" + count[0];
                body.append("\t\tdouble ").append(name).append(" = ( ").append(args[i]).append(" );\n");
                args[i] = name;
                }
            }
        if (!(node instanceof ERC)) count[0]++;
        return ((JavaNode) node).getJavaCode(args);
        }
    }
