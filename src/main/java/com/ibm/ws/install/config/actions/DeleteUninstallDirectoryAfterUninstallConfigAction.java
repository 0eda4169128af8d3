package com.ibm.ws.install.config.actions;

import com.ibm.ws.install.configmanager.ijc.IJC;
import com.ibm.ws.install.configmanager.launcher.ArgumentValueFetcher;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.io.File;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * IJC used to delete the uninstall dir after a successful uninstall.
 */
public class DeleteUninstallDirectoryAfterUninstallConfigAction implements IJC {

	public static final String COPYRIGHT = 
	"Copyright Example Corp 2007.";
	
    private static final String S_WAS_HOME = "WAS_HOME";
    private static final String S_EMPTY = "";
    
    private final static Logger LOGGER =
		LoggerFactory.createLogger(DeleteUninstallDirectoryAfterUninstallConfigAction.class);
    
    /**
     * empty constructor
     */
    public DeleteUninstallDirectoryAfterUninstallConfigAction() {
    	//do nothing
    }

    /**
     * This always reports success, since nothing is deleted until the JVM exits.
     */
    public boolean execute() {
        
        deleteUninstalldir();
        LOGGER.info("Running DeleteUninstallDirectoryAfterUninstallConfigAction");
        return true;
    }

	/**
	 * There is never any output to report.
	 */
	public String getOutput() {
		return S_EMPTY;
	}

	public String getErrorOutput() {
		return S_EMPTY;
	}
	
	/**
	 * Marks everything inside the uninstall directory under WAS_HOME for
	 * deletion when the JVM exits.
	 */
	private void deleteUninstalldir()
	{
		// If the fetched WAS_HOME value is null, this path resolves relative to the working
		// directory.
		File funinstalldir = new File(ArgumentValueFetcher.getArgumentValue(S_WAS_HOME),"uninstall.wbi");
		
		if(funinstalldir != null && funinstalldir.isDirectory())
		{
			// The uninstall.wbi directory itself is never registered, so only its contents are
			// removed and the empty directory stays.
			Vector vfiles = getFilesInDirectoryRecursive(funinstalldir);
			
			// directories come before their contents, so deleteOnExit
			// (which runs in reverse order) removes the contents first
			for(int idx=0;idx < vfiles.size();idx++)
			{
				File fthisFile = (File)vfiles.elementAt(idx);
				
				fthisFile.deleteOnExit();
			}
		}
	}
	
	/**                                                                            
	 * getFilesInDirectoryRecursive                                               
	 *                                                                             
	 * returns files and directories found recursively in a directory.                             
	 *                                                                             
	 * @param fileDir                                                              
	 *            the directory to search                            
	 * @return                                                                     
	 *            a vector of File, each directory followed by its contents                    
	 */
	public Vector getFilesInDirectoryRecursive(File fileDir) {
		
        // get all the files in the current directory
        File[] afiles = fileDir.listFiles(); // afiles is the array of all
        // files in the given dir
        Vector vfilesReturn = new Vector();
        
        // A null listing, from an unreadable path or a non-directory, yields an empty vector.
        if (afiles == null)
        {
            return vfilesReturn;
        }
        
        for (int idx = 0; idx < afiles.length; idx++) // check files recursively
        {
            if (afiles[idx].isDirectory()) 
            {
            	// The directory must be added before its contents, because deleteOnExit deletes in
            	// reverse order and a non-empty directory cannot be deleted.
            	vfilesReturn.add(afiles[idx]);
            	vfilesReturn.addAll(getFilesInDirectoryRecursive(afiles[idx])); // recursive check
            } 
            else 
            {
            	vfilesReturn.add(afiles[idx]);
            }
        }
        
        return vfilesReturn;
	}

	
}
