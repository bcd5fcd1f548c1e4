/*
 * Holds a version string constant; the private constructor keeps the class from being
 * instantiated.
 */
package com.cyletec;

public class Tags {

	public static final String VERSION = "0.3.6";

	private Tags() {

	}

}
