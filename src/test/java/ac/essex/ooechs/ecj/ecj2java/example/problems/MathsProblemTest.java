/*
 * Tests MathsProblem's fitness on hand-built trees, and one short evolutionary run from the
 * example parameter file. evaluate gives each tree a fresh KozaFitness and a DoubleData input,
 * then calls the problem's evaluate directly with a bare EvolutionState. The run writes into the
 * problem's output directory, so the test saves whatever file the next counter value names and
 * restores it afterwards.
 */
package ac.essex.ooechs.ecj.ecj2java.example.problems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ac.essex.ooechs.ecj.ecj2java.JavaWriterTest.constant;
import static ac.essex.ooechs.ecj.ecj2java.JavaWriterTest.individual;
import static ac.essex.ooechs.ecj.ecj2java.JavaWriterTest.node;

import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;
import ac.essex.ooechs.ecj.ecj2java.example.nodes.*;

import ec.EvolutionState;
import ec.Evolve;
import ec.gp.GPIndividual;
import ec.gp.GPNode;
import ec.gp.koza.KozaFitness;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MathsProblemTest
    {
    static final String PARAMS = "src/main/resources/ac/essex/ooechs/ecj/ecj2java/example/maths.params";

    /**
     * Builds sqrt(x * x + y * y). The first test shows this tree has no error on the problem's
     * points.
     */
    static GPNode exact()
        {
        return node(new Sqrt(), node(new Add(),
            node(new Mul(), node(new X()), node(new X())), node(new Mul(), node(new Y()), node(new Y()))));
        }

    static GPIndividual evaluate(GPNode tree)
        {
        GPIndividual ind = individual(tree);
        // The fitness and the problem's input are set by hand here, because neither the individual
        // nor the problem comes from a parameter file.
        ind.fitness = new KozaFitness();
        MathsProblem problem = new MathsProblem();
        problem.input = new DoubleData();
        problem.evaluate(new EvolutionState(), ind, 0, 0);
        return ind;
        }

    @Test
    void anExactTreeHasNoErrorAndHitsAllButTheOrigin()
        {
        GPIndividual ind = evaluate(exact());

        KozaFitness f = (KozaFitness) ind.fitness;
        assertEquals(0.0, f.standardizedFitness());
        // The hit count is checked against the fixed number 2600, so a change to the problem's
        // point set breaks this assertion.
        assertEquals(2600, f.hits);
        assertTrue(ind.evaluated);
        }

    @Test
    void aTotalErrorOfOneIsNotIdeal()
        {
        // exact + 1 - (x + y) / (x + y): off by 1 at the origin only, where the division gives 0
        GPIndividual ind = evaluate(node(new Add(), exact(), node(new Sub(), constant(1), node(new Div(),
            node(new Add(), node(new X()), node(new Y())), node(new Add(), node(new X()), node(new Y()))))));

        KozaFitness f = (KozaFitness) ind.fitness;
        // A standardized fitness of 1.0 is the one unit of error from the comment above, and even
        // that small error is not ideal.
        assertEquals(1.0, f.standardizedFitness());
        assertFalse(f.isIdealFitness());
        }

    @Test
    void aShortRunWritesTheBestIndividual(@TempDir Path tmp) throws Exception
        {
        Path stat = tmp.resolve("out.stat");
        // This is the path the run should write to: MathsSolution followed by the next counter
        // value, worked out from the static fields before the run starts.
        Path written = Paths.get(MathsProblem.outputDirectory, "MathsSolution" + (MathsProblem.counter + 1) + ".java");
        // An existing file is kept in memory and then deleted, so the later check sees only what
        // this run writes.
        byte[] before = Files.exists(written) ? Files.readAllBytes(written) : null;
        Files.deleteIfExists(written);
        try
            {
            // The overrides shrink the run to 20 individuals and 2 generations, fix seed 0 at 1,
            // and send the statistics file to the temporary folder.
            EvolutionState state = Evolve.initialize(Evolve.loadParameterDatabase(new String[] { "-file", PARAMS,
                "-p", "pop.subpop.0.size=20", "-p", "generations=2", "-p", "seed.0=1", "-p", "stat.file=" + stat }), 0);
            state.run(EvolutionState.C_STARTED_FRESH);
            Evolve.cleanup(state);

            assertTrue(Files.readString(stat).contains("Best Individual"));
            assertTrue(Files.readString(written).contains("public double calculate(double x, double y) {"));
            }
        finally
            {
            // Deletes the newly written file if none existed before; otherwise puts the saved
            // bytes back.
            if (before == null) Files.deleteIfExists(written);
            else Files.write(written, before);
            }
        }
    }
