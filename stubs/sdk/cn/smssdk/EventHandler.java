// Stand-in for SMSSDK's event handler (cn.smssdk).
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
