package cj.mobile.util;

/**
 * A marker object with no state.
 */
public class TaskToken {
    public TaskToken(){
    }

}
