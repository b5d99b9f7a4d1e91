/*
 * Class with no state and only a public no-argument constructor.
 */
package cj.mobile.util;

public class DeviceCode {
    public DeviceCode(){
    }

}
