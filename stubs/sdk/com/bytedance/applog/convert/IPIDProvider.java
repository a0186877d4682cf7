// Stand-in for the analytics SDK's IPIDProvider (com.bytedance.applog.convert): the client tag and
// the device's IPv6 addresses sent with the launch event.
package com.bytedance.applog.convert;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IPIDProvider {
    public static String getClientAnpi() {
        return "";
    }

    /** Comma-separated, link-local and loopback addresses left out. */
    public static String getAllIPV6Address() {
        StringBuilder sb = new StringBuilder();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(address.getHostAddress());
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return sb.toString();
    }
}
