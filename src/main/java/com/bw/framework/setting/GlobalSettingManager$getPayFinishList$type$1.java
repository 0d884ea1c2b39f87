/*
 * TypeToken subclass capturing ArrayList<String> so Gson can read a string list.
 */
package com.bw.framework.setting;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GlobalSettingManager$getPayFinishList$type$1 extends TypeToken<ArrayList<String>> {
}
