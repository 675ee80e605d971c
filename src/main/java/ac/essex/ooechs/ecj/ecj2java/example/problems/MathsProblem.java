package ac.essex.ooechs.ecj.ecj2java.example.problems;

import ac.essex.ooechs.ecj.ecj2java.JavaWriter;
import ac.essex.ooechs.ecj.ecj2java.example.data.DoubleData;

import ec.EvolutionState;
import ec.Individual;
import ec.gp.GPIndividual;
import ec.gp.GPProblem;
import ec.gp.koza.KozaFitness;
import ec.simple.SimpleProblemForm;
import ec.util.Parameter;

import java.io.File;
import java.io.IOException;

public class MathsProblem extends GPProblem implements SimpleProblemForm
    {
    
    
    //Ecj2Java
    public static final String classPackage = "ac.essex.ooechs.ecj.ecj2java.example.individuals";
    public static final String outputDirectory = "src/main/java/ac/essex/ooechs/ecj/ecj2java/example/individuals/";
    
        
    
    public DoubleData input;
    int dotCount = 0;

    public Object clone()
        {
        MathsProblem newobj = (MathsProblem) super.clone();
        // Each clone gets its own copy of input, because evaluation leaves its result in input.x.
        newobj.input = (DoubleData) (input.clone());
        return newobj;
        }

    public void setup(final EvolutionState state,
                      final Parameter base)
        {
        // very important, remember this
        super.setup(state,base);
        
        // set up our input
        input = (DoubleData)state.parameters.getInstanceForParameterEq(
            base.push(P_DATA), null, DoubleData.class);
        input.setup(state,base.push(P_DATA));
        }
    
    public double x;
    public double y;

    public void evaluate(final EvolutionState state,
        final Individual ind,
        final int subpopulation,
        final int threadnum)
        {
        // Individuals already evaluated keep their fitness and hits; nothing below runs for them.
        if (ind.evaluated) return;
        
        
		// iterate through the test data
		float error = 0;
		int tp = 0;
		
    	// Sweeps the fields x and y over 0..50 inclusive, giving 51 × 51 = 2601 cases per
    	// individual.
    	for(y=0;y<=50;y++) {
    		for(x=0;x<=50;x++) {
 	      
    			// The target is the distance from the origin, e.g. x = 3, y = 4 gives 5.
    			double actual = Math.sqrt((x * x) + (y * y));	// what we want to output
    			
    			// evaluate the individual for the current x and y (result is left in input.x)
    			((GPIndividual)ind).trees[0].child.eval(state,threadnum,input,stack,((GPIndividual)ind),this);
    			
    			double answer = input.x;	// what we actually output

    			
    			// compare the answer of the individual to expected using the fitness function (abs)
    			error += Math.abs(actual - answer);
    			
    			// if it is within 5% of the expected value it scores a hit (true positive)
    			if(isSimilarTo(actual, answer, 0.05))
    				tp++;

    	    }
    	}
    	
    	
    	
    
        if (!(ind.evaluated)) // don't bother reevaluating
            {
            
            KozaFitness f = (KozaFitness)ind.fitness;
            
            f.setStandardizedFitness(state,error);
            
            // count hits
            f.hits = tp;
            
            ind.evaluated = true;
            
            

            // Ecj2Java
            dotCount++;
            // This prints one dot for every 20 evaluations made by this instance.
            if(dotCount % 20 == 0) {
            	System.out.print(".");
            }
            
            
            
            }
        }
    
   
    // relative difference of b from a, compared against the given fraction
    public boolean isSimilarTo(double a, double b, double fraction) {
    	// For example, a = 5 and b = 5.2 give 0.04, which is a hit at 0.05. When a = 0 the
    	// quotient is infinite or NaN, so the result is false.
    	return Math.abs(a - b) / a < fraction;
    }
    
    
    
    //Ecj2JavaInterface  description method
    static int counter = 0;
    public void describe(final EvolutionState state, final Individual ind, final int subpopulation, final int threadnum,
			final int log) {
        state.output.println("\n\nBest Individual", log);
     
        KozaFitness f = (KozaFitness)ind.fitness;
        // The counter is static, so numbering is shared by every instance and starts at
        // MathsSolution1 each run.
        counter++;
        String className = "MathsSolution"+counter;
        String description = "public double calculate(double x, double y)";
        String comment = "Fitness: "+f.hits;
        JavaWriter jw = new JavaWriter(className, description, comment, classPackage);
        
        File output = new File( outputDirectory );
      
        
        try {
        	// Save individual output code to a file
        	jw.saveJavaCode((GPIndividual)ind, output);
		} catch (IOException e) {
			// A failed write is only printed; the hit count and error below are still reported.
			e.printStackTrace();
		}
        
		System.out.println("TP: "+f.hits);
        System.out.println("Total Error: "+f.standardizedFitness());
    }
    
    

    }
