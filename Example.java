import com.hp.openview.ib.api.jopc.*;

/** Sends a message on an object, acknowledges it and sends a monitor value. */
public class Example {
    public static void main(String[] theArgs) throws JOpcException {
        JOpcAgentMessage message = new JOpcAgentMessage();
        message.setString(106, theArgs[0]);
        message.send();
        message.acknowledge();
        JOpcMonValue value = new JOpcMonValue();
        value.setMonVar(theArgs[1]);
        value.setMonValue(Double.parseDouble(theArgs[2]));
        value.send();
    }
}
