package com.hp.openview.ib.api.jopc;

public class JOpcAgentMessage extends JOpcMessage {

    // Load the native libraries
    static {
        // Runs once when the class loads, so the native methods below are linked before first use.
        System.loadLibrary("jopcagtbase");
        System.loadLibrary("jopcagtmsg");
    }

    /**
     * Create an agent message
     *
     * @throws JOpcException If an error occurs
     */
    public JOpcAgentMessage() throws JOpcException {
    }

    /**
     * Create an agent message by OPC Reference
     *
     * @param theOpcReference The OPC Reference
     * @throws JOpcException If an error occurs
     */
    private JOpcAgentMessage(long theOpcReference) throws JOpcException {
        this();
        setOpcReference(theOpcReference);
    }


    /**
     * This method sends the message to the agent.
     *
     * @throws JOpcException Thrown if an error occurs
     */
    public synchronized void send() throws JOpcException {
        // Any nonzero native return code is raised as a JOpcException, so the message ID is
        // recorded only after a successful send.
        int retCode = OpcAgtMessageSend(getOpcReference());
        if (retCode != 0) {
            throw new JOpcException(retCode);
        }
        // If successful, get the msg ID for later acknowledgement
        myMsgID = getString(4);
    }


    /**
     * This method acknowledges the previously sent message to the agent.
     *
     * @throws JOpcException   Thrown if an error occurs
     */
    public synchronized void acknowledge() throws JOpcException {
        // Acknowledge relies on myMsgID set by a prior successful send; both methods lock this
        // object, so the ID cannot change mid-call.
        JOpcMessageID jOpcMessageID;

        // First create a message ID object to pass to the JNI call.  This
        // API call takes a JOpcMessageID object so set the MessageID to the
        // msgID that we got previously
        jOpcMessageID = new JOpcMessageID();
        jOpcMessageID.setString(294, myMsgID);

        // Do the acknowledge call
        int retCode = OpcAgtMessageAck(jOpcMessageID.getOpcReference());
        if (retCode != 0) {
            throw new JOpcException(retCode);
        }
    }

    native int OpcAgtMessageSend(long opcReference);

    native int OpcAgtMessageAck(long opcMessageID);
}
