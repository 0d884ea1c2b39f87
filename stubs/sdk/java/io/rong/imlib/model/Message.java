// Stand-in for the RongCloud IM SDK's Message, written from the app's callers (compiled code only holds references to it).
package io.rong.imlib.model;

public class Message {
}
