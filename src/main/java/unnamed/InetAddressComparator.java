package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

public final class InetAddressComparator implements Comparator {
    // Sorts IPv6 addresses before other kinds; same kinds compare equal.
    @Override
    public final int compare(Object first, Object second) {
        InetAddress addr1 = (InetAddress)first;
        InetAddress addr2 = (InetAddress)second;
        // Classes must match exactly; a null argument throws NullPointerException from getClass().
        return addr1.getClass() == addr2.getClass() ? 0 : (addr1 instanceof Inet6Address ? -1 : 1);
    }
}
