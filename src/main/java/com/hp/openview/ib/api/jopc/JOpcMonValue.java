package com.hp.openview.ib.api.jopc;

public class JOpcMonValue extends JOpcObject {

    static {
        System.loadLibrary("jopcagtbase");
        System.loadLibrary("jopcagtmsg");
    }


    /**
     * Type code passed to the base constructor by every instance of this class.
     */
    static final int ourType = 11;

    /**
     * Create a monitor value object
     * 
     * @throws JOpcException If an error occurs
     */
    public JOpcMonValue() throws JOpcException {
        super(ourType);
    }

    /**
     * Create a monitor value object by OPC Reference
     * 
     * @param theOpcReference The OPC Reference
     * @throws JOpcException If an error occurs
     */
    private JOpcMonValue(long theOpcReference) throws JOpcException {
        // Chaining through the public constructor keeps the type code applied before the given
        // reference is set.
        this();
        setOpcReference(theOpcReference);
    }


    public synchronized void send() throws JOpcException {
	    // A nonzero native return code is raised as a JOpcException carrying that code.
	    int retCode = OpcMonValueSend(getOpcReference());

        if (retCode != 0){
            throw new JOpcException(retCode);
        }
    }


    native int OpcMonValueSend(long theOpcRef);

    // attribute setter methods
	public synchronized void setMonVar(String theMonVar) throws JOpcException {
        setString(160, theMonVar);
    }

    public synchronized void setMonValue(double theMonValue) throws JOpcException {
        setDouble(161, theMonValue);
    }

    public synchronized void setOptionVar(String theOptionVar) throws JOpcException {
        setString(162, theOptionVar);
    }

    public synchronized void setObject(String theObject) throws JOpcException {
        setString(106, theObject);
    }

}
