/*
 * Tests JavaWriter against two evolved classes stored in the example individuals folder. Each tree
 * is rebuilt by hand, written to a temporary folder and compared line by line with the stored
 * class, with comment lines left out. Evaluating the tree is then checked against the stored
 * calculate over a grid of x and y. Other tests cover the Div guard with a zero constant and the
 * IOException from a missing folder. The node, constant and individual helpers are public static
 * because MathsProblemTest builds its trees with them.
 */
package ac.essex.ooechs.ecj.ecj2java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;
import ac.essex.ooechs.ecj.ecj2java.example.individuals.MathsSolution51;
import ac.essex.ooechs.ecj.ecj2java.example.individuals.MathsSolution66;
import ac.essex.ooechs.ecj.ecj2java.example.nodes.*;
import ac.essex.ooechs.ecj.ecj2java.example.problems.MathsProblem;

import ec.gp.GPIndividual;
import ec.gp.GPNode;
import ec.gp.GPTree;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.DoubleBinaryOperator;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JavaWriterTest
    {
    static final String INDIVIDUALS = "src/main/java/ac/essex/ooechs/ecj/ecj2java/example/individuals/";

    @TempDir
    Path folder;

    /**
     * Assigns the children and returns the node, so whole trees can be written as nested calls.
     * With no children, varargs gives an empty array, which JavaWriter treats as a leaf.
     */
    public static GPNode node(GPNode node, GPNode... children)
        {
        node.children = children;
        return node;
        }

    /**
     * Sets the value directly instead of calling resetNode, so the written literal is known, such
     * as -22.0.
     */
    public static GPNode constant(double value)
        {
        Constant c = new Constant();
        c.value = value;
        return node(c);
        }

    // (+ (sqrt (/ (+ x x) (/ y x))) (+ (sqrt x) y))
    static GPNode tree66()
        {
        // Post-order numbering writes func_3 (x + x), func_6 (guarded y / x), func_7, func_8 (the
        // square root), func_10 and func_12, and the method returns (func_8 + func_12).
        return node(new Add(),
            node(new Sqrt(), node(new Div(), node(new Add(), node(new X()), node(new X())),
                node(new Div(), node(new Y()), node(new X())))),
            node(new Add(), node(new Sqrt(), node(new X())), node(new Y())));
        }

    // (- (- (+ x y) (/ (* x y) (+ x y))) (/ (+ (+ x x) x) (+ (/ y -22.0) (- x -22.0))))
    static GPNode tree51()
        {
        // The two -22.0 constants are not counted, so y / -22.0 is func_18 and x - -22.0 is
        // func_20. Neither division by the constant gets the zero guard.
        return node(new Sub(),
            node(new Sub(), node(new Add(), node(new X()), node(new Y())),
                node(new Div(), node(new Mul(), node(new X()), node(new Y())),
                    node(new Add(), node(new X()), node(new Y())))),
            node(new Div(), node(new Add(), node(new Add(), node(new X()), node(new X())), node(new X())),
                node(new Add(), node(new Div(), node(new Y()), constant(-22.0)),
                    node(new Sub(), node(new X()), constant(-22.0)))));
        }

    /**
     * The root goes into tree 0, the only tree that saveJavaCode reads.
     */
    public static GPIndividual individual(GPNode root)
        {
        GPIndividual ind = new GPIndividual();
        ind.trees = new GPTree[] { new GPTree() };
        ind.trees[0].child = root;
        return ind;
        }

    static List<String> codeLines(Path file) throws IOException
        {
        // Comment lines are dropped from both files, and the written comment is checked separately
        // afterwards.
        return Files.readAllLines(file).stream().filter(l -> !l.trim().startsWith("//")).collect(Collectors.toList());
        }

    /**
     * Matching every non-comment line fixes the node numbering, the statement order and the
     * layout. The grid then checks that the tree's eval agrees with the stored calculate.
     */
    void assertWritesAsFirstCommit(String className, GPNode root, DoubleBinaryOperator evolved) throws IOException
        {
        new JavaWriter(className, "public double calculate(double x, double y)", "Fitness: 2600",
            MathsProblem.classPackage).saveJavaCode(individual(root), folder.toFile());
        Path written = folder.resolve(className + ".java");
        assertEquals(codeLines(Paths.get(INDIVIDUALS, className + ".java")), codeLines(written));
        assertTrue(Files.readString(written).contains("\t// Fitness: 2600\n"));

        // The first commit's class holds the same statements, so it must compute what eval does,
        // zero divisors and negative square roots included.
        MathsProblem problem = new MathsProblem();
        DoubleData data = new DoubleData();
        // 26 × 7 = 182 points. At x = -22 and y = 0 in tree51, x - -22.0 is 0 and y / -22.0 is
        // -0.0, so the divisor is 0.0 and the guard gives 0.0. In tree66, x = 0 gives a zero
        // divisor for y / x.
        for (problem.x = -22; problem.x <= 3; problem.x++)
            for (problem.y = -3; problem.y <= 3; problem.y++)
                {
                // The nodes in these trees only pass state and stack on, so nulls are fine. Each
                // eval overwrites data.x, so one DoubleData serves the whole grid.
                root.eval(null, 0, data, null, null, problem);
                assertEquals(data.x, evolved.applyAsDouble(problem.x, problem.y), "at " + problem.x + ", " + problem.y);
                }
        }

    @Test
    void writesTheStatementsOfTheEvolvedClasses() throws IOException
        {
        assertWritesAsFirstCommit("MathsSolution66", tree66(), new MathsSolution66()::calculate);
        assertWritesAsFirstCommit("MathsSolution51", tree51(), new MathsSolution51()::calculate);
        }

    @Test
    void divisionByAZeroConstantStaysProtected()
        {
        GPNode div = node(new Div(), node(new X()), constant(0.0));
        // The divisor is the constant 0.0, so the shortcut for nonzero constant divisors is
        // skipped and the guard stays, although its test is always true.
        assertEquals("(0.0 == 0.0) ? 0.0 : (x / 0.0)", ((JavaNode) div).getJavaCode(new String[] { "x", "0.0" }));
        }

    @Test
    void aMissingFolderFailsWithIOException()
        {
        JavaWriter writer = new JavaWriter("A", "public double calculate(double x, double y)", "", "p");
        // The folder does not exist, so opening the FileWriter fails and its IOException passes
        // out of saveJavaCode.
        assertThrows(IOException.class, () -> writer.saveJavaCode(individual(node(new X())), new File(folder.toFile(), "missing")));
        }
    }
