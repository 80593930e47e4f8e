package com.fensanix.sdk.socket;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.fensanix.sdk.model.pojo.config.Config;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;

import unnamed.ApiResponse;
import unnamed.ChatSdk;
import unnamed.ChatStatus;
import unnamed.ConfigApi;
import unnamed.MessageListener;
import unnamed.PlatformUrl;
import unnamed.SchedulerProvider;
import unnamed.SdkStorage;
import unnamed.SocketMessageBroker;
import unnamed.SocketMessageDelegate;
import unnamed.SocketMessageListener;

/**
 * The chat's socket. Asked to connect, it reads the widget's settings (config/{widgetId}: the site
 * and the chat server's host), then opens the socket at the path the server gave this client before
 * ("atom/me.url.path"; a new client opens "atom/{siteId}:{widgetId}"). While it is connected it
 * writes what the chat sends (it subscribes to the transmitter) and hands each incoming message to
 * the handler of its type, or, for a message of the conversation, to the message listener. A
 * socket that closes while the chat still wants it is opened again.
 */
public final class JivoWebSocketService implements SocketMessageListener {
    public static final long RECONNECT_DELAY_MS = 2000L;

    public final ConfigApi configApi;
    public final SdkStorage storage;
    public final SchedulerProvider schedulers;
    public final SocketMessageBroker transmitter;
    public final Map<String, SocketMessageDelegate> handlers;
    public final MessageListener messageListener;
    public final JsonAdapter<SocketMessage> adapter;
    /**
     * The connection as the chat screen shows it: whether the socket is open, and the code and
     * reason of its last close.
     */
    public final ChatStatus status = new ChatStatus();

    private volatile boolean wanted;
    private volatile WebSocket socket;

    public JivoWebSocketService(ConfigApi configApi, SdkStorage storage, SchedulerProvider schedulers, Moshi moshi,
                                SocketMessageBroker transmitter, Map<String, SocketMessageDelegate> handlers, MessageListener messageListener) {
        this.configApi = configApi;
        this.storage = storage;
        this.schedulers = schedulers;
        this.transmitter = transmitter;
        this.handlers = handlers;
        this.messageListener = messageListener;
        this.adapter = moshi.adapter(SocketMessage.class);
    }

    public final void connect() {
        if (wanted) return;
        wanted = true;
        schedulers.getUiExecutor().execute(this::loadConfig);
    }

    public final void disconnect() {
        wanted = false;
        WebSocket current = socket;
        if (current != null) current.disconnect();
    }

    public final boolean isConnected() {
        WebSocket current = socket;
        return current != null && current.isOpen();
    }

    private void loadConfig() {
        LiveData<ApiResponse<Config>> response = configApi.fetchConfig(storage.getWidgetId());
        response.observeForever(new Observer<ApiResponse<Config>>() {
            @Override
            public void onChanged(ApiResponse<Config> result) {
                response.removeObserver(this);
                if (result.isSuccessful() && result.body != null) {
                    storage.saveConfig(result.body);
                    // The device's push token goes to the push service once the site is known.
                    if (!storage.getPushToken().isEmpty()) ChatSdk.INSTANCE.setPushToken(storage.getPushToken());
                    schedulers.getBackgroundExecutor().execute(JivoWebSocketService.this::open);
                } else {
                    ChatSdk.INSTANCE.warn("The chat's config was not read: " + result.statusCode + " " + result.error);
                    status.onClosed(result.statusCode, "config");
                    retry();
                }
            }
        });
    }

    private void open() {
        if (!wanted) return;
        String path = storage.getUrlPath();
        if (path.isEmpty()) path = "atom/" + storage.getSiteId() + ":" + storage.getWidgetId();
        String url = PlatformUrl.rewrite("wss://" + storage.getNodeHost() + "/" + path);
        try {
            WebSocket created = new WebSocketFactory().setConnectionTimeout(10000).createSocket(url);
            created.addListener(new Listener());
            socket = created;
            created.connect();
        } catch (Exception e) {
            ChatSdk.INSTANCE.warn("The chat's socket did not open: " + e);
            status.onClosed(0, e.getMessage());
            retry();
        }
    }

    private void retry() {
        if (!wanted) return;
        schedulers.getBackgroundExecutor().execute(() -> {
            try {
                Thread.sleep(RECONNECT_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (wanted && !isConnected()) schedulers.getUiExecutor().execute(this::loadConfig);
        });
    }

    @Override
    public final void onMessage(SocketMessage message) {
        onMessage(adapter.toJson(message));
    }

    @Override
    public final void onMessage(String message) {
        WebSocket current = socket;
        if (current != null) current.sendText(message);
    }

    private void receive(String text) {
        SocketMessage message;
        try {
            message = adapter.fromJson(text);
        } catch (Exception e) {
            ChatSdk.INSTANCE.warn("Not a chat message: " + text);
            return;
        }
        if (message == null) return;
        SocketMessageDelegate handler = handlers.get(message.getType());
        if (handler != null) {
            handler.handle(message);
        } else {
            messageListener.onMessage(message);
        }
    }

    private final class Listener extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            status.onOpened();
            transmitter.onConnect(JivoWebSocketService.this);
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            receive(text);
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
            transmitter.onDisconnect(JivoWebSocketService.this);
            WebSocketFrame frame = closedByServer ? serverCloseFrame : clientCloseFrame;
            status.onClosed(frame == null ? 0 : frame.getCloseCode(), frame == null ? null : frame.getCloseReason());
            if (socket == websocket) socket = null;
            retry();
        }
    }
}
