/*
 * Wraps a payload with a status, an integer code and an optional message, so one object can report
 * loading, success or error. Callers normally build it through the static factories, which fix the
 * status. The three-argument constructor looks the message up from the code, while the
 * four-argument one stores the message it is given.
 */
package com.bw.anchor.pojo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ErrorCode;
import unnamed.ResourceStatus;

public class Resource<T> {
    /**
     * Declared non-null, and hashCode dereferences it directly.
     */
    @NonNull
    public final ResourceStatus status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;
    public final int code;

    /**
     * The message is derived from the code through ErrorCode.fromCode rather than supplied
     * by the caller.
     */
    public Resource(@NonNull ResourceStatus status, @Nullable T data, int code) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = ErrorCode.fromCode(code).message;
    }

    public Resource(@NonNull ResourceStatus status, @Nullable T data, int code, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * success and loading always carry ErrorCode.NONE_ERROR's code. Only the error factories take
     * a caller-chosen code.
     */
    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, ErrorCode.NONE_ERROR.code);
    }

    public static <T> Resource<T> error(int code, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, code);
    }

    /**
     * Overrides the message that ErrorCode.fromCode would give for this code; a null msg stays
     * null.
     */
    public static <T> Resource<T> error(int code, @Nullable T data, @Nullable String msg) {
        return new Resource<>(ResourceStatus.ERROR, data, code, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, ErrorCode.NONE_ERROR.code);
    }

    @NonNull
    @Override
    public String toString() {
        // The code is left out of this text.
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) {
            return false;
        }
        // code is not compared, so two results with the same status, message and data but
        // different codes are equal. hashCode omits code as well, which keeps the two methods
        // consistent.
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Combines status, message and data with the multiplier 31, treating a null message or
        // null data as 0.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
