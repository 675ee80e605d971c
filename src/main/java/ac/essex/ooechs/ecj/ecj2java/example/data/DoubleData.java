package ac.essex.ooechs.ecj.ecj2java.example.data;

import ec.gp.GPData;

/**
 * Carries the result of a node's evaluation, left in x.
 */
public class DoubleData extends GPData
    {
    public double x;

    public void copyTo(final GPData gpd)
        {
        ((DoubleData) gpd).x = x;
        }
    }
