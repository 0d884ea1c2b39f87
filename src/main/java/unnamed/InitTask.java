/*
 * Runs one connection or cleanup job of the chat client, picked by the int type, with each job
 * reading and changing BeesChatClient's shared static state, socket, token and helper objects such
 * as the heartbeat and reconnect manager. Types 8 and 9 stop timers and mark the client
 * disconnected, 10 forces a fresh connection when a foreground check finds it unhealthy, 11
 * reconnects after refreshing credentials, 12 handles a ping timeout, 13 stops the heartbeat and
 * 14 simply connects. Type 18 destroys the RTC engine and 19 shows a permission toast.
 */
package unnamed;

import com.ralsario.im.model.BeesOptions;
import io.agora.rtc2.RtcEngine;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of the Bees IM client's jobs chosen by type (8 to 14), or the permission toast (19);
 * any other value does nothing.
 */
public final class InitTask implements Runnable {
    /**
     * Selects the job in run(); a value with no case in the switch makes run() do nothing.
     */
    public final int type;

    public InitTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Moves to DISCONNECTED unless the client is IDLE, so a client that never started
            // stays IDLE.
            case 8:
                BeesChatClient.cancelTimers();
                if (BeesChatClient.state.get() != ConnectionState.IDLE) {
                    BeesChatClient.setState(ConnectionState.DISCONNECTED);
                }
                return;
            // Unlike type 8, marks the client DISCONNECTED whatever its current state.
            case 9:
                BeesChatClient.cancelTimers();
                BeesChatClient.setState(ConnectionState.DISCONNECTED);
                return;
            case 10:
                {
                    ConnectionState current = (ConnectionState) BeesChatClient.state.get();
                    ImSession socket = BeesChatClient.socket;
                    // Any one failed check triggers the full reset: no socket, a socket reporting
                    // not connected, or a state other than CONNECTED, so for example CONNECTING
                    // with an open socket still counts as unhealthy.
                    if (socket == null || !socket.isConnected() || current != ConnectionState.CONNECTED) {
                        Objects.toString(current);
                        HeartbeatManager pingTimer = BeesChatClient.INSTANCE.getHeartbeat();
                        if (pingTimer != null) {
                            pingTimer.stop();
                        }
                        ImSession openSocket = BeesChatClient.socket;
                        if (openSocket != null) {
                            openSocket.close(4002, "foreground recheck", false);
                        }
                        // Clearing the static field after close means later checks of
                        // BeesChatClient.socket see null rather than the closed session.
                        BeesChatClient.socket = null;
                        ReconnectManager reconnector = BeesChatClient.INSTANCE.getReconnecting();
                        if (reconnector != null) {
                            reconnector.cancel();
                        }
                        BeesChatClient.INSTANCE.setReconnectPending(true);
                        BeesChatClient.INSTANCE.setReconnectReason(ReconnectReason.RECONNECT);
                        BeesChatClient.connect();
                    }
                    return;
                }
            case 11:
                // A SIGN_OUT state is left untouched; otherwise the client reconnects only when no
                // sign-out is in progress and both a non-empty token and a non-empty server URL
                // exist, and if any of these checks fails it falls to DISCONNECTED instead.
                if (BeesChatClient.state.get() != ConnectionState.SIGN_OUT) {
                    AtomicBoolean closing = BeesChatClient.INSTANCE.getSigningOut();
                    if (!closing.get()) {
                        String token = BeesChatClient.INSTANCE.getToken();
                        if (token != null && token.length() != 0) {
                            BeesOptions options = BeesChatClient.INSTANCE.getOptions();
                            String serverUrl;
                            if (options != null) {
                                serverUrl = options.getServerUrl();
                            } else {
                                serverUrl = null;
                            }
                            if (serverUrl != null && serverUrl.length() != 0) {
                                // Credentials are refreshed only when a status listener is
                                // registered; without one the stored token, user id and device id
                                // are reused.
                                if (BeesChatClient.INSTANCE.getStatusListener() != null) {
                                    // refresh the credentials before reconnecting
                                    String newToken = SessionIdProvider.getToken();
                                    if (newToken != null) {
                                        // An empty token from the provider is ignored, so the
                                        // stored token is kept.
                                        if (newToken.length() <= 0) {
                                            newToken = null;
                                        }
                                        if (newToken != null) {
                                            BeesChatClient.INSTANCE.setToken(newToken);
                                        }
                                    }
                                    String userId = SessionIdProvider.getSessionId();
                                    // An empty session id likewise leaves the stored user id
                                    // unchanged.
                                    if (userId.length() <= 0) {
                                        userId = null;
                                    }
                                    if (userId != null) {
                                        BeesChatClient.setUserId(userId);
                                    }
                                    String clientId = BeesIMManager.deviceInfo();
                                    // The device id is updated only when deviceInfo() returns a
                                    // non-empty string.
                                    if (clientId.length() > 0) {
                                        BeesChatClient.INSTANCE.setDeviceId(clientId);
                                    }
                                }
                                BeesChatClient.INSTANCE.setReconnectReason(ReconnectReason.RECONNECT);
                                BeesChatClient.connect();
                                return;
                            }
                        }
                    }
                    closing.toString();
                    BeesChatClient.setState(ConnectionState.DISCONNECTED);
                }
                return;
            case 12:
                {
                    ConnectionState current = (ConnectionState) BeesChatClient.state.get();
                    // Acts on the timeout only when the client is neither signed out nor signing
                    // out; in those cases nothing is changed.
                    if (current != ConnectionState.SIGN_OUT && !BeesChatClient.INSTANCE.getSigningOut().get()) {
                        Objects.toString(current);
                        HeartbeatManager pingTimer = BeesChatClient.INSTANCE.getHeartbeat();
                        if (pingTimer != null) {
                            pingTimer.stop();
                        }
                        ImSession socket = BeesChatClient.socket;
                        if (socket != null) {
                            socket.close(4003, "ping timeout", false);
                        }
                        BeesChatClient.socket = null;
                        String token = BeesChatClient.INSTANCE.getToken();
                        // With a token, the client shows CONNECTING while any earlier reconnect
                        // schedule is cancelled and a new one is set; without a token it goes
                        // straight to DISCONNECTED and nothing is scheduled.
                        if (token != null && token.length() != 0) {
                            BeesChatClient.setState(ConnectionState.CONNECTING);
                            ReconnectManager reconnector = BeesChatClient.INSTANCE.getReconnecting();
                            if (reconnector != null) {
                                reconnector.cancel();
                            }
                            ReconnectManager nextReconnector = BeesChatClient.INSTANCE.getReconnecting();
                            if (nextReconnector != null) {
                                nextReconnector.schedule();
                            }
                        } else {
                            BeesChatClient.setState(ConnectionState.DISCONNECTED);
                        }
                    } else {
                        BeesChatClient.INSTANCE.getSigningOut().get();
                        Objects.toString(current);
                    }
                    return;
                }
            case 13:
                {
                    // Stops only the heartbeat; socket and connection state are left as they are.
                    HeartbeatManager pingTimer = BeesChatClient.INSTANCE.getHeartbeat();
                    if (pingTimer != null) {
                        pingTimer.stop();
                    }
                    return;
                }
            case 14:
                // Calls connect() without first touching state, timers or the socket.
                BeesChatClient.connect();
                return;
            case 18:
                // Releases the Agora RTC engine.
                RtcEngine.destroy();
                return;
            case 19:
                // Reports that audio recording and camera permissions are needed.
                ToastHelper.show(0, "Need permissions android.permission.RECORD_AUDIO/android.permission.CAMERA");
                return;
            default:
                return;
        }
    }
}
