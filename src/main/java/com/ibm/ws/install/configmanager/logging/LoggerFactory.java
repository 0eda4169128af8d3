package com.ibm.ws.install.configmanager.logging;

import java.util.logging.Logger;

/**
 * Creates the loggers of the config manager.
 */
public class LoggerFactory {

	/**
	 * Creates a logger named after a class.
	 *
	 * @param cls
	 *            the class that logs
	 * @return the logger
	 */
	public static Logger createLogger(Class cls) {
		return Logger.getLogger(cls.getName());
	}
}
