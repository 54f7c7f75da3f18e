/*
 * Carries an int type code and an optional payload object; the one-argument constructor leaves obj
 * null, and being Serializable the message can be serialized whole.
 */
package com.lorretec;

import java.io.Serializable;

public class EventMessage implements Serializable {
  
    /**
     * Only three codes are named here; SourceRouteHandler posts other raw codes such as 8, 9, 14
     * and 15.
     */
    public static final int SERVER_SUCCESS = 0;
    public static final int SERVER_CONNECTION = 1;
    public static final int SERVER_SEARCH = 2;
    public Object obj;
    public int type;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

}
