/*
 * Connects to one of several addresses by racing one thread per eligible address and returning the
 * first socket that connects. Each thread waits for the previous attempt to finish, or for that
 * attempt's delay to pass, so the attempts start staggered. The first thread to connect stores its
 * socket in the shared RaceState, which fails and interrupts the others. A latch sized to the
 * thread count lets connect block until every thread has reported either a socket or a failure.
 */
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

public final class RacingSocketConnector {
    /**
     * Any value other than 2 or 3 accepts both IPv4 and IPv6 addresses.
     */
    public final int addressFamily;
    public final ConnectionConfig config;
    /**
     * Added once per accepted address, so the nth accepted address gets n times this value as its
     * attempt delay.
     */
    public final int delayIncrementMillis;
    public final SocketFactory socketFactory;
    public final int timeoutMillis;
    public final String[] tlsVersions;

    public RacingSocketConnector(SocketFactory socketFactory, ConnectionConfig connectionConfig, int i, String[] strArr, int i2, int i3) {
        this.socketFactory = socketFactory;
        this.config = connectionConfig;
        this.timeoutMillis = i;
        this.tlsVersions = strArr;
        this.addressFamily = i2;
        this.delayIncrementMillis = i3;
    }

    /**
     * Blocks until every thread has counted the latch down once. It returns the winning socket, or
     * else rethrows the first recorded failure. Coded error 44 is reached only when no thread was
     * created, that is, for an empty array or when no address matches the family.
     */
    public final Socket connect(InetAddress[] inetAddressArr) {
        try {
            RaceState raceState = new RaceState();
            ArrayList<ConnectThread> arrayList = new ArrayList<>(inetAddressArr.length);
            int i2 = 0;
            // Holds the previous accepted address's Attempt; it is null for the first, so the
            // first thread starts without waiting.
            Attempt attempt = null;
            for (InetAddress inetAddress : inetAddressArr) {
                int i3 = this.addressFamily;
                // Family 2 accepts only IPv4 addresses, family 3 only IPv6 addresses
                if ((i3 != 2 || inetAddress instanceof Inet4Address) && (i3 != 3 || inetAddress instanceof Inet6Address)) {
                    // With an increment of 250, the first three accepted addresses get delays of
                    // 250, 500 and 750 ms.
                    i2 += this.delayIncrementMillis;
                    Attempt attempt2 = new Attempt(i2);
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(inetAddress, this.config.port);
                    arrayList.add(new ConnectThread(raceState, this.socketFactory, inetSocketAddress, this.tlsVersions, this.timeoutMillis, attempt, attempt2));
                    attempt = attempt2;
                }
            }
            // Threads and latch are set before any thread starts, because offerSocket and fail
            // throw IllegalStateException while either is null.
            raceState.threads = arrayList;
            raceState.latch = new CountDownLatch(raceState.threads.size());
            for (ConnectThread connectThread : raceState.threads) {
                connectThread.start();
            }
            // There is no timeout here; each thread counts down exactly once, through offerSocket
            // for itself or through fail.
            raceState.latch.await();
            Socket socket = raceState.socket;
            if (socket != null) {
                return socket;
            }
            Exception failure = raceState.failure;
            if (failure != null) {
                throw failure;
            }
            throw new CodedException(44, "No viable interface to connect");
        } catch (Throwable th) {
            // Checked exceptions, such as the recorded failure or an InterruptedException from
            // await, leave unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class Attempt {
        public final int delayMillis;
        /**
         * Counted down once this attempt connects or is failed. This releases the next thread
         * early and marks the attempt as settled, so any later result for it is ignored.
         */
        public final CountDownLatch started = new CountDownLatch(1);

        public Attempt(int i) {
            this.delayMillis = i;
        }
    }

    public final class ConnectThread extends Thread {
        public final Attempt attempt;
        public final SocketAddress address;
        public final SocketFactory factory;
        public final Attempt previous;
        public final RaceState raceState;
        public String[] tlsProtocols;
        public final int timeout;

        public ConnectThread(RaceState raceState, SocketFactory socketFactory, SocketAddress socketAddress, String[] strArr, int i, Attempt attempt, Attempt attempt2) {
            this.raceState = raceState;
            this.factory = socketFactory;
            this.address = socketAddress;
            this.tlsProtocols = strArr;
            this.timeout = i;
            this.previous = attempt;
            this.attempt = attempt2;
        }

        /**
         * Records the first failure and counts the shared latch down, but only while this attempt
         * is unsettled. The started check makes a repeat call, or a call after success, do
         * nothing, so each thread is counted once.
         */
        public final void fail(Exception exc) {
            // Uses the same monitor as offerSocket and run, so checking and settling started
            // cannot interleave with the winner.
            synchronized (this.raceState) {
                if (this.attempt.started.getCount() != 0) {
                    RaceState raceState = this.raceState;
                    synchronized (raceState) {
                        CountDownLatch latch = raceState.latch;
                        if (latch == null || raceState.threads == null) {
                            throw new IllegalStateException("Cannot set exception before awaiting!");
                        }
                        // Only the first failure is kept; connect throws it when no socket wins.
                        if (raceState.failure == null) {
                            raceState.failure = exc;
                        }
                        latch.countDown();
                    }
                    this.attempt.started.countDown();
                }
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            Socket socket = null;
            try {
                // Waits at most the previous attempt's delay, measured from this thread's start,
                // and less if that attempt settles sooner.
                Attempt attempt = this.previous;
                if (attempt != null) {
                    attempt.started.await(attempt.delayMillis, TimeUnit.MILLISECONDS);
                }
                boolean alreadyConnected;
                synchronized (this.raceState) {
                    alreadyConnected = this.raceState.socket != null;
                }
                // A winner has already failed this thread through offerSocket, so its latch count
                // is already taken and it can return without connecting.
                if (alreadyConnected) {
                    return;
                }
                socket = this.factory.createSocket();
                SocketOptions.applyTlsProtocols(socket, this.tlsProtocols);
                // Blocks up to timeout ms; under Socket.connect a timeout of 0 means no limit.
                socket.connect(this.address, this.timeout);
                synchronized (this.raceState) {
                    // A zero count means another socket already won and settled this attempt, so
                    // the fresh socket is closed instead of offered.
                    if (this.attempt.started.getCount() != 0) {
                        // offerSocket takes this thread's latch count; started is then counted
                        // down to release the next thread.
                        this.raceState.offerSocket(this, socket);
                        this.attempt.started.countDown();
                    } else {
                        try {
                            socket.close();
                        } catch (IOException unused) {
                        }
                    }
                }
            } catch (Exception e) {
                // This also catches the InterruptedException from the wait when the winner
                // interrupts this thread; fail then does nothing because the winner already
                // settled it.
                fail(e);
                // Closes any socket this thread created before the exception.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
    }

    /**
     * Shared outcome of the race. The threads read and change it under its monitor; connect sets
     * threads and latch before starting them and reads the results only after the latch opens.
     */
    public final class RaceState {
        public Exception failure;
        public CountDownLatch latch;
        public Socket socket;
        public List<ConnectThread> threads;

        /**
         * The first offer wins: it stores the socket and fails, then interrupts, every other
         * thread, which counts the latch down for each one still unsettled. A later offer closes
         * its socket. Either way the offering thread's own latch count is taken here.
         */
        public final synchronized void offerSocket(ConnectThread connectThread, Socket socket) {
            if (this.latch != null && this.threads != null) {
                if (this.socket == null) {
                    this.socket = socket;
                    for (ConnectThread connectThread2 : this.threads) {
                        if (connectThread2 != connectThread) {
                            // fail runs before interrupt, so the other thread is already settled
                            // when it wakes, and its own later fail call changes nothing.
                            connectThread2.fail(new InterruptedException());
                            connectThread2.interrupt();
                        }
                    }
                } else {
                    try {
                        socket.close();
                    } catch (IOException unused) {
                    }
                }
                this.latch.countDown();
            } else {
                throw new IllegalStateException("Cannot set socket before awaiting!");
            }
        }
    }
}
