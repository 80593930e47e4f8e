/*
 * Immutable upload task that carries one log batch: wall-clock and uptime request times, client
 * info, a numeric and a named log source, the events and a quality-of-service tier. Each field is
 * exposed through one generic UploadTask getter. equals and hashCode are written in terms of those
 * getters, so a LogRequest can equal any UploadTask that reports the same seven values.
 */
package unnamed;

import java.util.List;

public final class LogRequest extends UploadTask {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final pe0Placeholder clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs2, long requestUptimeMs2, pe0Placeholder clientInfo2, Integer logSource2, String logSourceName2, List<LogEvent> logEvents2, QosTier qosTier2, LogRequest$Token token) {
        this.requestTimeMs = requestTimeMs2;
        this.requestUptimeMs = requestUptimeMs2;
        this.clientInfo = clientInfo2;
        this.logSource = logSource2;
        this.logSourceName = logSourceName2;
        this.logEvents = logEvents2;
        this.qosTier = qosTier2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UploadTask)) {
            return false;
        }
        UploadTask logRequest = (UploadTask) obj;
        // requestTimeMs is matched against getStartTime and requestUptimeMs against getEndTime,
        // the same mapping the getters below use.
        if (this.requestTimeMs == logRequest.getStartTime() && this.requestUptimeMs == logRequest.getEndTime()) {
            pe0Placeholder source = this.clientInfo;
            if (source == null ? logRequest.getSource() == null : source.equals(logRequest.getSource())) {
                Integer count = this.logSource;
                if (count == null ? logRequest.getCount() == null : count.equals(logRequest.getCount())) {
                    String name = this.logSourceName;
                    if (name == null ? logRequest.getName() == null : name.equals(logRequest.getName())) {
                        List<LogEvent> attachments = this.logEvents;
                        if (attachments == null ? logRequest.getAttachments() == null : attachments.equals(logRequest.getAttachments())) {
                            QosTier status = this.qosTier;
                            QosTier otherStatus = logRequest.getStatus();
                            if (status == null) {
                                if (otherStatus == null) {
                                    return true;
                                }
                            } else if (status.equals(otherStatus)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long requestTime = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        int hashCode = ((((int) (requestTime ^ (requestTime >>> 32)) ^ 1000003) * 1000003
                ^ (int) (uptime ^ (uptime >>> 32))) * 1000003
                ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String str = this.logSourceName;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        return hashCode ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("LogRequest{requestTimeMs=").append(this.requestTimeMs).append(", requestUptimeMs=").append(this.requestUptimeMs)
                .append(", clientInfo=").append(this.clientInfo).append(", logSource=").append(this.logSource).append(", logSourceName=").append(this.logSourceName)
                .append(", logEvents=").append(this.logEvents).append(", qosTier=").append(this.qosTier).append("}").toString();
    }

    /**
     * Getter mapping: clientInfo is the source, logEvents the attachments, logSource the count,
     * logSourceName the name and qosTier the status; the request time is the start time and the
     * uptime is the end time.
     */
    @Override
    public final pe0Placeholder getSource() {
        return this.clientInfo;
    }

    @Override
    public final List<LogEvent> getAttachments() {
        return this.logEvents;
    }

    @Override
    public final Integer getCount() {
        return this.logSource;
    }

    @Override
    public final String getName() {
        return this.logSourceName;
    }

    @Override
    public final QosTier getStatus() {
        return this.qosTier;
    }

    @Override
    public final long getStartTime() {
        return this.requestTimeMs;
    }

    @Override
    public final long getEndTime() {
        return this.requestUptimeMs;
    }
}
