/*
 * Bundles several unrelated one-argument functions in one class. The constructor stores a target
 * and a kind, and apply casts both the target and the argument to the types that kind expects.
 * Kind 0 posts a gzip-compressed JSON batch over HTTP and turns the reply into a status, redirect
 * or wait-time response. Kind 1 clears dropped-event rows in a SQLite database and stamps the
 * metrics upload time. Kind 2 turns a chat state into an ordered list of display items, and every
 * other kind maps a record's label to an observable item.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class RequestFunction implements CursorFunction.Function, MapFunction {
    // Selects which of the bundled functions apply() runs.
    public final int kind;
    /**
     * Receiver for the selected function. Its runtime type must match what the kind expects, or
     * apply fails with a ClassCastException.
     */
    public final Object target;

    @Override 
    public final Object apply(Object value) {
        try {
            switch (this.kind) {
                case 0: {
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) value;
                    Objects.requireNonNull(backend);
                    TransportLogger.info("Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the caller
                    // together with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    // The request body is always gzip-compressed, and a compressed reply is
                    // accepted.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Resources close in reverse order, gzip first, so the compressed body is
                    // finished and flushed before the response code is read below.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        RequestEncoder encoder = backend.dataEncoder;
                        BatchRequest body = request.body;
                        encoder.encode(body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e3) {
                        // A connection that cannot be opened becomes a made-up 500 with no
                        // redirect and zero wait, so the caller gets a response instead of an
                        // exception.
                        TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e3);
                        return new TransportBackend.HttpResponse(500, null, 0L);
                    } catch (RequestEncodingException | IOException e2) {
                        // An encoding or other I/O failure while writing becomes a made-up 400 in
                        // the same way.
                        TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    // I/O failures from here on are not caught locally and leave through the outer
                    // rethrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLogger.info("Status Code: %d", Integer.valueOf(responseCode));
                    TransportLogger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLogger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For a redirect, the Location header is returned as a URL with zero wait.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other code that is not 200, for example 404 or 503, is returned as it
                    // is, and the body is not read.
                    if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server labels it gzip.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The parsed wait in milliseconds becomes the response's wait value.
                        return new TransportBackend.HttpResponse(200, null, ((LogResponseValue) WaitTimeResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream)))).nextRequestWaitMillis);
                    }
                }
                case 1: {
                    CursorFunction cursorFunction = (CursorFunction) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    Encoding encoding = CursorFunction.DEFAULT_ENCODING;
                    Objects.requireNonNull(cursorFunction);
                    // Clears every dropped-event row, then writes the current clock time as the
                    // last metrics upload.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + cursorFunction.clock.getTime()).execute();
                    // Returns null, because only the database changes matter.
                    return null;
                }
                case 2: {
                    ChatViewModel this$0 = (ChatViewModel) this.target;
                    ChatViewModel.ChatState it = (ChatViewModel.ChatState) value;
                    List list;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Without a user id no messages are built: the result is an empty list, or a
                    // single footer while loading.
                    if (StringUtils2.isBlank(it.userId)) {
                        if (!it.showLoader) {
                            list = Collections.emptyList();
                            Intrinsics.checkNotNullExpressionValue(list, "{\n                Collec\u2026emptyList()\n            }");
                        } else {
                            list = CommonUtils.listOf(new FooterItem());
                        }
                    } else {
                        // Current group: consecutive entries from one sender, held until a sender
                        // change, a disconnect or a contact form flushes them.
                        ArrayList arrayList = new ArrayList(it.totalCount());
                        // The timestamp-keyed sorted map merges history, outgoing, disconnect,
                        // upload, pending and form entries into one order; how equal timestamps
                        // are handled depends on putEntry.
                        TreeMap messages = new TreeMap(KeyComparator.INSTANCE);
                        for (CacheRecord record : it.history.value) {
                            // History records sent by the current user become own-message entries,
                            // and all others become history entries.
                            if (Intrinsics.areEqual(record.senderId, it.userId)) {
                                this$0.putEntry(messages, record.timestamp, new AgentMediaState(record, ScreenState2.Idle.INSTANCE));
                            } else {
                                this$0.putEntry(messages, record.timestamp, new HistoryMessageEntry(record, ScreenState2.Idle.INSTANCE));
                            }
                        }
                        for (ClientMessage sendingMessage : it.sending.value) {
                            this$0.putEntry(messages, sendingMessage.b, new SendingMessageEntry(sendingMessage, ScreenState2.Idle.INSTANCE));
                        }
                        for (ConnectionEvent.Disconnected disconnected : it.disconnects) {
                            this$0.putEntry(messages, disconnected.timestamp, new DisconnectEntry(disconnected.code, disconnected.reason));
                        }
                        for (Map.Entry<String, UploadingFile> entry : it.uploads.value.entrySet()) {
                            this$0.putEntry(messages, entry.getValue().timestamp, new UploadingFileEntry(entry.getValue(), ScreenState2.Idle.INSTANCE));
                        }
                        ClientMessage clientMessage = it.pending.value;
                        if (clientMessage != null) {
                            this$0.putEntry(messages, clientMessage.b, new SendingMessageEntry(clientMessage, ScreenState2.Idle.INSTANCE));
                        }
                        ContactFormState contactFormState = it.contactFormState;
                        // The form goes 1 ms after the first history record, so a record at 1000
                        // puts the form at 1001; with no history, the form's own creation time is
                        // used.
                        if (contactFormState.contactForm != null) {
                            CacheRecord newest = CollectionUtils.firstOrNull(it.history.value);
                            Long addedAt;
                            if (newest == null) {
                                addedAt = null;
                            } else {
                                addedAt = newest.timestamp + 1L;
                            }
                            this$0.putEntry(messages, addedAt == null ? contactFormState.contactForm.createdAt : addedAt.longValue(), new ContactFormEntry(contactFormState));
                        }
                        // Output list of display items, filled as groups are flushed.
                        ArrayList arrayList2 = new ArrayList(it.totalCount());
                        Iterable values = messages.values();
                        Intrinsics.checkNotNullExpressionValue(values, "messages.values");
                        for (ChatEntry chatEntry : (Iterable<ChatEntry>) values) {
                            // The final entry of the open group, or null when the group is empty.
                            SourceInfo last = (SourceInfo) CollectionUtils.lastOrNull(arrayList);
                            if (chatEntry instanceof SourceInfo) {
                                SourceInfo sourceInfo = (SourceInfo) chatEntry;
                                // A blank label counts as the current user, so own entries and
                                // unlabelled entries share a group.
                                String label = StringUtils2.isBlank(sourceInfo.getLabel()) ? it.userId : sourceInfo.getLabel();
                                String previousLabel = (last == null || StringUtils2.isBlank(last.getLabel())) ? it.userId : last == null ? null : last.getLabel();
                                if (previousLabel == null) {
                                    arrayList.add(chatEntry);
                                } else {
                                    // A change of label closes the open group before this entry
                                    // starts a new one.
                                    if (!Intrinsics.areEqual(label, previousLabel)) {
                                        this$0.flushGroup(it.userId, arrayList, arrayList2);
                                    }
                                    arrayList.add(chatEntry);
                                }
                            } else {
                                // Disconnect and contact-form entries close the open group and
                                // stand alone as items; entries of any other type are skipped.
                                if (chatEntry instanceof DisconnectEntry) {
                                    this$0.flushGroup(it.userId, arrayList, arrayList2);
                                    Intrinsics.checkNotNullExpressionValue(chatEntry, "message");
                                    arrayList2.add(new DisconnectItem((DisconnectEntry) chatEntry));
                                } else {
                                    if (chatEntry instanceof ContactFormEntry) {
                                        this$0.flushGroup(it.userId, arrayList, arrayList2);
                                        Intrinsics.checkNotNullExpressionValue(chatEntry, "message");
                                        arrayList2.add(new ContactFormItem((ContactFormEntry) chatEntry));
                                    }
                                }
                            }
                        }
                        // Flushes the trailing group so that the last messages still reach the
                        // output.
                        if (!arrayList.isEmpty()) {
                            this$0.flushGroup(it.userId, arrayList, arrayList2);
                        }
                        // The offline hint is considered only when the state asks for it, settings
                        // enable it and there is at least one item.
                        if (it.showOfflineHint && this$0.settings.isEnabled() && !arrayList2.isEmpty()) {
                            List agentList = (List) this$0.agents.getValue();
                            if (agentList == null) {
                                // A missing agent list is treated as the empty placeholder list.
                                agentList = ChartStatus.EMPTY;
                            }
                            // Set when any agent currently has the matching status.
                            boolean matched = false;
                            if (!agentList.isEmpty()) {
                                Iterator iterator = agentList.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((Agent) iterator.next()).status, ViewStatus.LoadingStatus.INSTANCE)) {
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // When no agent has the matching status and the first item is an own
                            // message marked Sent or Delivered, the hint item is inserted at index
                            // 0.
                            if (!matched) {
                                ChatEntry firstEntry = ((DataItem) CollectionUtils.first(arrayList2)).entry;
                                if (firstEntry instanceof AgentMediaState) {
                                    AgentMediaState ownMessage = (AgentMediaState) firstEntry;
                                    if (Intrinsics.areEqual(ownMessage.record.status, MessageStatus.Sent.INSTANCE) || Intrinsics.areEqual(ownMessage.record.status, MessageStatus.Delivered.INSTANCE)) {
                                        arrayList2.add(0, new SizedBoundedAdapter());
                                    }
                                }
                            }
                        }
                        // While loading, a footer is appended as the very last item.
                        if (it.showLoader) {
                            arrayList2.add(new FooterItem());
                        }
                        list = arrayList2;
                    }
                    return list;
                }
                default: {
                    StateStore agentRepository = (StateStore) this.target;
                    SourceInfo chatRecord = (SourceInfo) value;
                    Intrinsics.checkNotNullParameter(agentRepository, "$agentRepository");
                    // A blank label gets an absent placeholder instead of a repository lookup.
                    String agentId = chatRecord.getLabel();
                    if (!StringUtils2.isBlank(agentId)) {
                        return agentRepository.observeItem(agentId);
                    }
                    AbsentLiveData.Companion companion = AbsentLiveData.Companion;
                    return new AbsentLiveData<>();
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves apply unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    public RequestFunction(Object target, int kind) {
        // The argument order is target, then kind; nothing checks that the two match.
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
