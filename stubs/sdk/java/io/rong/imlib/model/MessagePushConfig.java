/*
 * Stand-in for RongCloud's io.rong.imlib.model.MessagePushConfig: a message's push settings (here the title the
 * push notification shows), built with its Builder.
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushTitle;

    public String getPushTitle() {
        return pushTitle;
    }

    public static class Builder {
        private String pushTitle;

        public Builder setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
            return this;
        }

        public MessagePushConfig build() {
            MessagePushConfig config = new MessagePushConfig();
            config.pushTitle = pushTitle;
            return config;
        }
    }
}
