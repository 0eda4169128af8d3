package com.ibm.ws.install.configmanager.launcher;

import com.ibm.ws.install.configmanager.ijc.IJC;

/**
 * Starts an IJC as the config manager does.
 */
public class Launcher {

	/**
	 * Runs an IJC and exits with 0 when it succeeded, 1 otherwise.
	 *
	 * @param asArgs
	 *            the IJC's class name, then NAME=VALUE arguments
	 */
	public static void main(String[] asArgs) throws Exception {
		for (int idx = 1; idx < asArgs.length; idx++)
		{
			int iEquals = asArgs[idx].indexOf('=');
			ArgumentValueFetcher.M_ARGUMENTS.put(asArgs[idx].substring(0, iEquals), asArgs[idx].substring(iEquals + 1));
		}
		IJC ijc = (IJC) Class.forName(asArgs[0]).getDeclaredConstructor().newInstance();
		boolean bSuccess = ijc.execute();
		System.out.print(ijc.getOutput());
		System.err.print(ijc.getErrorOutput());
		System.exit(bSuccess ? 0 : 1);
	}
}
