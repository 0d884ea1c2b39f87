/*
 * Defines a fixed set of three room scene values that are compared as enum constants.
 */
package com.bw.anchor.im.message.room;

public enum SceneType {
    TotalDiamond,
    FreeGiftTask,
    AnchorOpen
}
