/**
 * Entry point that runs the sqlj translator in a child JVM. main sorts the arguments with the
 * inherited processArgs, picks the launcher with checkCmd, then, unless some named file was not
 * found, appends the JVM switches, the sqlj.tools.Sqlj class with compile flags, the pass-through
 * options and each file name into one command string for executeCommand.
 */
public class ifxsqljc extends sqljUtil {
    
    
    ifxsqljc() {
    }    
    
    public static void main(String args[]) {
        
        ifxsqljc sqljc_obj = new ifxsqljc();
        int i = 0;
        
        
        
        String cmd = new String();
        //checks for options, if not found print usage else process it
        if (!(sqljc_obj.processArgs(args))) {
            sqljc_obj.printUsage();
            
        }
        cmd = sqljc_obj.checkCmd();
        
        
        //build the sqlj command line and run it
        if(fileNotFound == false) {
        try{
            cmd = cmd + switches +
            "  sqlj.tools.Sqlj  "
            + " -compile=true"
            +   " -compiler-executable=javac"
            + options
            + " ";
            
            if(files.length !=0) {
                for(i=0; i < files.length; i++) {
                    // files is sized for every argument, options included, so its trailing slots
                    // are null and are skipped here.
                    if(files[i] !=null)   {
                        cmd = cmd + files[i] + " ";
                        
                        
                    }
                    
                }
                
                sqljc_obj.executeCommand(cmd);
                
            }
            
        }
        catch(Exception e){}
        }
        
        
    }
    
    
    public void printUsage()
    {
        System.out.println("Usage: java ifxsqljc [options] <filename(s)>");
        
    }
    
}
