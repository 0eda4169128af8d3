package com.ibm.ws.install.configmanager.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the NAME=VALUE arguments that the launcher was given.
 */
public class ArgumentValueFetcher {

	/** the arguments given to the launcher, by name */
	static final Map<String, String> M_ARGUMENTS = new HashMap<String, String>();

	/**
	 * Returns the value given for an argument.
	 *
	 * @param sName
	 *            the argument's name
	 * @return its value, or null when none was given
	 */
	public static String getArgumentValue(String sName) {
		return M_ARGUMENTS.get(sName);
	}
}
