/*
 * Runnable that, when run, sets DeviceIdUtil.deviceCode to a fixed string.
 */
package cj.mobile.util;

public class DeviceCodeSetter implements Runnable {
    public DeviceCodeSetter(DeviceCode token){
    }

    @Override
    public void run() {
        DeviceIdUtil.deviceCode = "EC0C08EE1D02";
    }
}
