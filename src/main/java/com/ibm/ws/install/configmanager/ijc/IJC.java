package com.ibm.ws.install.configmanager.ijc;

/**
 * A config action that the config manager creates and runs.
 */
public interface IJC {

	/**
	 * Runs the action.
	 *
	 * @return true when the action succeeded
	 */
	boolean execute();

	/**
	 * @return the output to report on standard output
	 */
	String getOutput();

	/**
	 * @return the output to report on standard error
	 */
	String getErrorOutput();
}
