/*
 * Wraps a native agent data object. The constructor asks the native library for an object of the
 * given type and keeps the returned handle. The synchronized accessors pass that handle to native
 * calls and turn any nonzero return code into a JOpcException.
 */
package com.hp.openview.ib.api.jopc;

public class JOpcObject {

    static {
        // Runs once when the class initializes, so the native methods are bound before any object
        // exists.
        System.loadLibrary("jopcagtbase");
    }

    /**
     * Handle to the native object; package code can replace it through setOpcReference.
     */
    private long myOpcReference;

    /** Create an agent data object of type theType */
    public JOpcObject(int theType) throws JOpcException {
        myOpcReference = OpcDataCreate(theType);
    }

    void setOpcReference(long theOpcReference) {
        myOpcReference = theOpcReference;
    }

    long getOpcReference() {
        return myOpcReference;
    }

    /** Get string attribute theAttr, null if unset */
    public synchronized String getString(int theAttr) {
        return OpcDataGetString(myOpcReference, theAttr);
    }

    public synchronized void setString(int theAttr, String theValue) throws JOpcException {
        int retCode = OpcDataSetString(myOpcReference, theAttr, theValue);
        // Zero means success; any other code, such as 5, becomes a JOpcException carrying that
        // code.
        if (retCode != 0) {
            throw new JOpcException(retCode);
        }
    }

    public synchronized void setDouble(int theAttr, double theValue) throws JOpcException {
        int retCode = OpcDataSetDouble(myOpcReference, theAttr, theValue);
        if (retCode != 0) {
            throw new JOpcException(retCode);
        }
    }

    native long OpcDataCreate(int theType);

    native String OpcDataGetString(long theOpcRef, int theAttr);

    native int OpcDataSetString(long theOpcRef, int theAttr, String theValue);

    native int OpcDataSetDouble(long theOpcRef, int theAttr, double theValue);
}
