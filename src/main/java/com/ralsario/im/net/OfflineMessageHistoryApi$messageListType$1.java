/*
 * Captures the generic type List<? extends BeesMessage> for Gson by subclassing TypeToken.
 */
package com.ralsario.im.net;

import com.ralsario.im.model.BeesMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OfflineMessageHistoryApi$messageListType$1 extends TypeToken<List<? extends BeesMessage>> {
}
