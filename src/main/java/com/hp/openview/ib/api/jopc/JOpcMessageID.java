/*
 * Creates a native agent data object of type 2 through JOpcObject.
 */
package com.hp.openview.ib.api.jopc;

public class JOpcMessageID extends JOpcObject {

    static final int ourType = 2;

    /** Create a message ID */
    public JOpcMessageID() throws JOpcException {
        super(ourType);
    }
}
