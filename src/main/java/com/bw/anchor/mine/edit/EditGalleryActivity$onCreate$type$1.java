/*
 * Gson TypeToken subclass that captures the generic type ArrayList<String>.
 */
package com.bw.anchor.mine.edit;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class EditGalleryActivity$onCreate$type$1 extends TypeToken<ArrayList<String>> {
}
