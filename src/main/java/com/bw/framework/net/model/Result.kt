/*
 * Holds a status code, optional message and optional payload, where success means code 200;
 * doWhenSuccess and getErrorMessage both branch on that code.
 */
package com.bw.framework.net.model

import unnamed.ErrorCode

class Result<T>(@JvmField var code: Int) {
    var msg: String? = null

    @JvmField
    var data: T? = null

    constructor() : this(0)

    fun doWhenSuccess(block: (T) -> Unit, fallback: () -> Unit = { }) {
        if (this.isSuccess()) {
            // A 200 result with null data still runs fallback instead of block.
            this.data?.let(block) ?: fallback()
        } else {
            fallback()
        }
    }

    fun getErrorMessage(): String {
        return ErrorCode.fromCode(code).message
    }

    fun isSuccess(): Boolean = code == 200

    override fun toString(): String {
        return "Result{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

}
