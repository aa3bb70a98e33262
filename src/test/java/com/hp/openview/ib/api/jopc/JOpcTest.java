/*
 * Checks the send and acknowledge rules of JOpcAgentMessage and JOpcMonValue against the native
 * agent library.
 */
package com.hp.openview.ib.api.jopc;

import static org.junit.Assert.*;

import org.junit.Test;

public class JOpcTest {

    @Test
    public void sendGivesDistinctIDs() throws JOpcException {
        JOpcAgentMessage first = new JOpcAgentMessage();
        JOpcAgentMessage second = new JOpcAgentMessage();
        first.send();
        second.send();
        // The test is in the same package, so it can read the protected myMsgID field directly;
        // two sends must give different IDs.
        assertNotNull(first.myMsgID);
        assertNotEquals(first.myMsgID, second.myMsgID);
    }

    @Test
    public void acknowledgeOnceAfterSend() throws JOpcException {
        JOpcAgentMessage message = new JOpcAgentMessage();
        // Acknowledging before a send fails, and so does a second acknowledge after one send.
        assertThrows(JOpcException.class, message::acknowledge);
        message.send();
        message.acknowledge();
        assertThrows(JOpcException.class, message::acknowledge);
    }

    @Test
    public void monValueNeedsMonVar() throws JOpcException {
        JOpcMonValue value = new JOpcMonValue();
        // Sending without a monitor variable fails, and setString is expected to reject attribute
        // 300.
        assertThrows(JOpcException.class, value::send);
        assertThrows(JOpcException.class, () -> value.setString(300, "x"));
        value.setMonVar("cpu");
        value.send();
    }
}
