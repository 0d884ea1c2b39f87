/*
 * Gson TypeToken subclass that captures the ArrayList<String> generic type at runtime.
 */
package com.bw.anchor.room.widget;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LiveGiftNoticeView$init$1 extends TypeToken<ArrayList<String>> {
}
