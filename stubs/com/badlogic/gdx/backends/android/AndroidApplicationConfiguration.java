// Stand-in for libGDX's AndroidApplicationConfiguration: fields kept, nothing reads them.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	/** depth bits */
	public int o;
	public boolean h, j;
}
