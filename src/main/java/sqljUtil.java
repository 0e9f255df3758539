/*
 * Command-line support for launching sqlj in a child JVM. processArgs sorts the arguments into
 * static fields (JVM switches, pass-through options, an optional launcher and file names) and
 * checks the files. checkCmd chooses the java executable, and executeCommand runs the assembled
 * command, relaying its output and answering a password prompt. The fields are static, so all
 * instances and subclasses share them, and processArgs must run before they are read.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class sqljUtil {
    
    /**
     * JVM flags taken from -J- arguments, placed before the main class in the command.
     */
    protected static String switches;
    /**
     * Other hyphen arguments, unchanged, placed after the sqlj class.
     */
    protected static String options;
    /**
     * Launcher given by -vm=; null lets checkCmd find one.
     */
    protected static String javavm;
    protected static String files[];    //to store all the file names
    /**
     * Set by checkFileNames when a named file cannot be opened; only the constructor clears it.
     */
    protected static boolean fileNotFound;
    protected static boolean invalidOption;
    
    /**
     * Resets shared static state, so a new instance wipes the files an earlier processArgs stored.
     */
    sqljUtil() {
        files = null;
        fileNotFound = false;
        invalidOption = false;
    }
    
    
    /*
     *
     * The method processes the command line options and files.
     * -J- options are passed to the java vm, -vm= selects the java vm,
     * all other options are passed on to sqlj.
     */
    public boolean processArgs(String[] cmdArgs) {
        
        // With no arguments nothing is set and false is returned.
        if(cmdArgs.length > 0){
            int file_ind = 0;
            switches = new String();
            javavm = new String();
            options = new String();
            
            files = new String[cmdArgs.length];
            
            javavm = null;
            
            
            for(int i = 0; i < cmdArgs.length; i++) {
                // Example: -J-Xmx512m keeps the text after its last hyphen, so switches gains "
                // -Xmx512m"; -vm=/opt/java sets javavm to /opt/java; any other hyphen argument
                // goes to options, and everything else becomes a file name in order.
                if(cmdArgs[i].charAt(0) == '-') { //Found an option
                    
                    //check for java vm options used -J-option
                    if((cmdArgs[i].charAt(1) == 'J') && (cmdArgs[i].charAt(2) == '-') && ((cmdArgs[i].substring(cmdArgs[i].lastIndexOf('-')+1) == "classpath")))
                        switches = switches + " " + "classpath " + cmdArgs[i].substring(cmdArgs[i].lastIndexOf('-')+1);
                    else if((cmdArgs[i].charAt(1) == 'J') && (cmdArgs[i].charAt(2) == '-') && ((cmdArgs[i].substring(cmdArgs[i].lastIndexOf('-')+1) != "classpath")))
                        switches = switches + " " + "-" + cmdArgs[i].substring(cmdArgs[i].lastIndexOf('-')+1);
                    
                    //also check for another option used = -vm=
                    else if(cmdArgs[i].startsWith("-vm="))
                        javavm=cmdArgs[i].substring(cmdArgs[i].lastIndexOf('=')+1);
                    
                    else options = options + " " + cmdArgs[i] ;
                    
                    
                }
                else  //found a file name
                    files[file_ind++] = new String(cmdArgs[i]);
                
            }
            
            //checks for file existence err
            this.checkFileNames();
            
        }
        else {
            return false;
            
        }
        
        return true;
    }
    
    
    
    /**
     * Returns the text after the first hyphen in lower case, so "-Compile" gives "compile"; with
     * no hyphen indexOf is -1 and the whole string is lowercased.
     */
    public String skipHyphen(String str) {
        
        
        String str1 = str.substring(str.indexOf("-") + 1);
        
        str1 = str1.toLowerCase();
        return str1;
        
    }
    
    
    /**
     * Runtime.exec splits cmd on whitespace, so no single argument in it can contain spaces.
     * Failures are printed, not thrown.
     */
    public void executeCommand(String cmd) {
        
        try{
            Process proc = null;
            
            Runtime rt = Runtime.getRuntime();
            
               
            
            try{
                proc = rt.exec(cmd); //command forks out and continues
                
                
                
                //now need to grab the IO
                
                BufferedReader br_in = new BufferedReader(
                new InputStreamReader(proc.getInputStream()));
                
                final BufferedReader br_err = new BufferedReader(
                new InputStreamReader(proc.getErrorStream()));
                
                // Errors are drained on their own thread while this one reads standard output, so
                // the child cannot stall on a full error pipe.
                Thread errThread = new Thread() {
                    public void run() {
                        try {
                            String errLine;
                            while ((errLine = br_err.readLine()) != null) {
                                System.out.println(errLine);
                            }
                        }
                        catch (IOException ioe) {
                        }
                    }
                };
                errThread.start();
                
                
                String line = null;
                
                // Only an exact match of the whole line triggers the prompt handling, and that
                // line is not echoed.
                while ((line = br_in.readLine()) != null) {
                    // the subprocess asks for a password: read it from stdin and pass it on
                    if(line.equals("passwd request from subprocess")) {
                        String passwd = null;
                        BufferedReader bin = new BufferedReader(new
                        InputStreamReader(System.in));
                        try  {
                            passwd = bin.readLine();
                        }
                        catch (IOException exn) {
                            System.err.println("Warning: IOException reading password.");
                            passwd = null;
                        }
                        PrintStream pstm = new PrintStream(proc.getOutputStream());
                        pstm.println(passwd);
                        pstm.flush();
                        
                    }
                    else
                        System.out.println(line);
                    
                    
                }
                line = null;
                
                
                // Joining first ensures every error line is printed before waiting for exit; the
                // exit status is not examined.
                errThread.join();
                proc.waitFor();
                
            }
            catch(Exception e) {
                System.out.println("Unable to execute command: Please check CLASSPATH/PATH/JAVA vm");
                System.out.println(e);
            }
        }
        catch(Exception e) {
            System.out.println(e);
            
            
        }
        
    }
    
    
    
    /**
     * Opens and closes each file only to test it; a missing file is reported and sets
     * fileNotFound, while other I/O errors are ignored.
     */
    public void checkFileNames(){
        
        
        for(int i=0; i < files.length; i++) {
            
            if(files[i] != null) {
                try{
                    
                    FileInputStream fis = new FileInputStream(files[i]);
                    fis.close();
                    
                } catch(FileNotFoundException fnfe)  {
                    System.out.println("File Not Found: " + files[i]);
                    fileNotFound = true;
                    
                } catch(IOException ioe) {
                } //end of catching stmt
                
            } //end of main if
            
        }
        
        
    }
    
    
    /**
     * For example java.home /usr/lib/jvm/jre with separator / gives /usr/lib/jvm/jre/bin/java; if
     * that file is absent or an exception occurs, plain "java " is used and PATH decides.
     */
    public String checkCmd() {
        String tmp_str = new String();
        if (javavm == null) {
            try {
                String java_home = System.getProperty("java.home");
                String file_sep = System.getProperty("file.separator");
                
                tmp_str = java_home + file_sep + "bin" + file_sep + "java";
                File java_bin = new File(tmp_str);
                if(!java_bin.exists())
                    tmp_str = "java ";
            }
            catch (Exception e) {
                tmp_str = "java ";
            }
            
        }
        else
            tmp_str = javavm + " ";
        return tmp_str;
    }
    
    
}
