/*
 * Subclass of QuickNotificationService that adds nothing; FakeService binds to it.
 */
package com.bw.anchor.floatmenu.tools;

public final class NotificationsService extends QuickNotificationService {}
