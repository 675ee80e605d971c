/*
 * Calls calculate on two stored evolved classes at one point each and checks the results against
 * values worked out by hand.
 */
package ac.essex.ooechs.ecj.ecj2java.example.individuals;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EvolvedClassesTest
    {
    @Test
    void evolvedClassesComputeWhatTheirCommentsState()
        {
        assertEquals(2.0, new MathsSolution14().calculate(-2, 4));
        assertEquals(1.5 - 4.0 / 24, new MathsSolution40().calculate(1, 1), 1e-12);
        }
    }
