/*
 * Base with an empty init; ClientSide overrides it and calls super.init first.
 */
package com.cyletec;

public class Side {

	public void init() {

	}

}
