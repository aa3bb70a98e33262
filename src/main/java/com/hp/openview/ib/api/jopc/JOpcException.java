package com.hp.openview.ib.api.jopc;

public class JOpcException extends Exception {

    /** Create an exception for the agent's nonzero return code theRetCode */
    public JOpcException(int theRetCode) {
        super("OPC return code " + theRetCode);
    }
}
