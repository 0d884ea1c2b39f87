/*
 * Gson type token that captures List<? extends String>, so JSON can be read back as a string list.
 */
package com.ralsario.im.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DbMappers$stringListType$1 extends TypeToken<List<? extends String>> {
}
