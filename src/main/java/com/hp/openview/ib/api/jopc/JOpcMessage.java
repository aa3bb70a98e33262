package com.hp.openview.ib.api.jopc;

public class JOpcMessage extends JOpcObject {

    static final int ourType = 1;

    /** The message ID of the last successful send */
    protected String myMsgID;

    /** Create a message */
    public JOpcMessage() throws JOpcException {
        super(ourType);
    }
}
