/*
 * Empty interface; the route handler only checks whether the server's session is non-null.
 */
package com.lorretec;

public interface RequestSession {
	
}
